package ads;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFlow {
    public final ConsentManager consentManager;
    public final Activity activity;
    public final Function0 onComplete;

    public ConsentFlow(ConsentManager consentManager, Activity activity, Function0 adCallback) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.onComplete = adCallback;
    }

    /**
     * Acts only when consent information canRequestAds() is true. Otherwise nothing runs and the callback is
     * never invoked.
     */
    public final void requestConsentAndInit() {
        ConsentManager consentManager = this.consentManager;
        Intrinsics.checkNotNullParameter(consentManager, "$this_apply");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Function0 adCallback = this.onComplete;
        Intrinsics.checkNotNullParameter(adCallback, "$function");
        if (this.consentManager.consentInformation.canRequestAds()) {
            // Kind 0 makes the wrapper simply invoke the callback and return the unit value.
            SafeCallWrapper safeCallWrapper = new SafeCallWrapper(adCallback, 0);
            // Initialise the ads SDK only once; later calls run the callback directly
            if (AppOpenAdManager.isMobileAdsInitStarted.getAndSet(true)) {
                safeCallWrapper.invoke();
            } else {
                // The wrapper runs only once ConsentInitCallback receives a status back from
                // MobileAds.initialize.
                MobileAds.initialize(activity, new ConsentInitCallback(safeCallWrapper));
            }
        }
    }
}
