/*
 * Load callback for an interstitial request. It stores the loaded ad in
 * AppOpenAdManager.interstitialAd so later flows can reuse it. It closes the progress dialog held
 * in the shared Ref holder after both success and failure. The dialog is read from the holder when
 * the callback fires, so it sees whatever the holder holds then, including null.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadListener extends AdLoadCallback<Object> {
    public final Activity activity;
    public final Ref.ObjectRef progressDialog;
    public final boolean showProgress;
    public final Function0 onFinished;

    public AdLoadListener(boolean showProgress, Activity activity, Ref.ObjectRef dialogHolder, Function0 adCallback) {
        this.showProgress = showProgress;
        this.activity = activity;
        this.progressDialog = dialogHolder;
        this.onFinished = adCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ProgressDialog progressDialog = (ProgressDialog) this.progressDialog.element;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // On failure the callback runs here, because no ad will show. On success it runs only
        // through DelayedAction after the ad closes, and never when showProgress is false.
        Function0 adCallback = this.onFinished;
        if (adCallback != null) {
            adCallback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Activity activity = this.activity;
        try {
            // Stored before any show, so a later AdFlowAction kind 0 can find the ad even when it
            // is not shown now.
            AppOpenAdManager.interstitialAd = interstitialAd;
            // Only with showProgress does this show the ad and attach DelayedAction kind 0.
            // That action runs the callback and preloads the next ad.
            if (this.showProgress) {
                interstitialAd.show(activity);
                interstitialAd.setFullScreenContentCallback(new DelayedAction(0, activity, this.onFinished));
            }
            ProgressDialog progressDialog = (ProgressDialog) this.progressDialog.element;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // An exception from show() skips the dialog dismiss above and leaves the callback
            // unrun. The exception is only printed.
            e.printStackTrace();
        }
    }
}
