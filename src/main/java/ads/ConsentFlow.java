package ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.HG;

public final class ConsentFlow {
    public final ConsentManager consentManager;
    public final Activity activity;
    public final D3.a_2 onComplete;

    public ConsentFlow(ConsentManager consentManager, Activity activity, D3.a_2 adCallback) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.onComplete = adCallback;
    }

    /**
     * Acts only when consent information a() is true. Otherwise nothing runs and the callback is
     * never invoked.
     */
    public final void requestConsentAndInit() {
        ConsentManager consentManager = this.consentManager;
        HG.f(consentManager, "$this_apply");
        Activity activity = this.activity;
        HG.f(activity, "$activity");
        D3.a_2 adCallback = this.onComplete;
        HG.f(adCallback, "$function");
        if (this.consentManager.consentInformation.a()) {
            // Kind 0 makes the wrapper simply invoke the callback and return the unit value.
            SafeCallWrapper safeCallWrapper = new SafeCallWrapper(adCallback, 0);
            // Initialise the ads SDK only once; later calls run the callback directly
            if (AppOpenAdManager.isLoading.getAndSet(true)) {
                safeCallWrapper.b();
            } else {
                // The wrapper runs only once ConsentInitCallback receives a status back from
                // MobileAds.a.
                MobileAds.a(activity, new ConsentInitCallback(safeCallWrapper));
            }
        }
    }
}
