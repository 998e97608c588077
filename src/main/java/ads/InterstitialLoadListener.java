/*
 * Load callback for an app-open ad. A loaded ad is stored in AppOpenAdManager.appOpenAd together
 * with its load time in epoch milliseconds, and is shown at once only when a callback was
 * supplied.
 */
package ads;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class InterstitialLoadListener extends AdLoadCallback<Object> {
    public final Function0 onFinished;
    public final Activity activity;

    public InterstitialLoadListener(Activity activity, Function0 adCallback) {
        this.onFinished = adCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load still runs the callback, so the caller can carry on without an ad.
        Function0 adCallback = this.onFinished;
        if (adCallback != null) {
            adCallback.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AppOpenAdManager.appOpenAd = (AppOpenAd) ad;
        AppOpenAdManager.loadTime = new Date().getTime();
        Function0 adCallback = this.onFinished;
        // With a null callback the ad is only cached, and nothing is shown or invoked.
        if (adCallback != null) {
            AppOpenAdManager.showAppOpenAd(this.activity, adCallback);
        }
    }
}
