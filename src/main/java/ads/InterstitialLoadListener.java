package ads;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.google.android.gms.internal.ads.r6;

import java.util.Date;

public final class InterstitialLoadListener extends T1.a_2 {
    public final Function0 onFinished;
    public final Activity activity;

    public InterstitialLoadListener(Activity activity, Function0 adCallback) {
        this.onFinished = adCallback;
        this.activity = activity;
    }

    /**
     * A failed load only runs the optional callback.
     */
    @Override
    public final void F(R1.m_2 error) {
        Function0 adCallback = this.onFinished;
        if (adCallback != null) {
            adCallback.invoke();
        }
    }

    @Override
    public final void G(Object obj) {
        AppOpenAdManager.appOpenAd = (r6) obj;
        // Records the load time in milliseconds alongside the ad.
        AppOpenAdManager.loadTime = new Date().getTime();
        Function0 adCallback = this.onFinished;
        // Without a callback the ad is only cached; with one it goes straight to showAppOpenAd.
        if (adCallback != null) {
            c2.a_2 interstitialAd = AppOpenAdManager.interstitialAd;
            AppOpenAdManager.showAppOpenAd(this.activity, adCallback);
        }
    }
}
