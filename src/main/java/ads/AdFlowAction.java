/*
 * Starts an ad step for an activity and hands the caller's completion callback to
 * AppOpenAdManager, so the caller's next step waits until the ad is finished. The callback goes
 * either into a load call or into a DelayedAction attached to the ad being shown. invoke() lets
 * the action be passed wherever a no-argument Kotlin function is expected.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Kind 0 uses the cached interstitial or loads one; any other kind loads an app-open ad. invoke() runs
 * the same flow for every kind.
 */
public final class AdFlowAction extends Lambda implements Function0 {
    public final int kind;
    public final Activity activity;
    /**
     * Must be non-null on the kind 0 path, because both the catch block and DelayedAction kind 1
     * call invoke() on it without a null check.
     */
    public final Function0 callback;

    public AdFlowAction(int kind, Activity activity, Function0 adCallback) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.callback = adCallback;
    }

    public final void runFlow() {
        int kind = this.kind;
        Function0 callback = this.callback;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                try {
                    InterstitialAd interstitialAd = AppOpenAdManager.interstitialAd;
                    if (interstitialAd == null) {
                        AppOpenAdManager.loadInterstitialAd(activity, callback);
                    } else {
                        interstitialAd.show(activity);
                        // Reads the static field again rather than reusing the local, so the
                        // callback is attached only if the field is still set after show().
                        InterstitialAd currentAd = AppOpenAdManager.interstitialAd;
                        if (currentAd != null) {
                            // On dismissal or show failure, DelayedAction kind 1 invokes the
                            // callback and then starts loading the next interstitial.
                            currentAd.setFullScreenContentCallback(new DelayedAction(1, activity, callback));
                        }
                    }
                } catch (Exception e) {
                    // If showing or loading throws, the callback still runs, so the caller is
                    // never left waiting.
                    callback.invoke();
                    e.printStackTrace();
                }
                return;
            default:
                AppOpenAdManager.loadAppOpenAd(activity, callback);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // The two cases are identical: each calls runFlow() and returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runFlow();
                return unit;
            default:
                runFlow();
                return unit;
        }
    }
}
