/*
 * Full-screen callback whose kind picks the reaction when an ad closes or fails to show; payload
 * and target hold objects that depend on the kind. Kinds 0 and 1 carry a callback and an activity:
 * they run the callback and then start the next interstitial load. Kind 2 clears the cached
 * app-open ad, runs its callback if there is one, and passes requestConsentForm an AdShowAction
 * that loads a fresh app-open ad. The mediation constructor fixes kind 3, which on dismissal
 * forwards onAdClosed to the listener.
 */
package ads;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import android.app.Activity;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class DelayedAction extends FullScreenContentCallback {
    public final int kind;
    /**
     * A Function0 callback for kinds 0-2 and an AbstractAdViewAdapter for the mediation
     * constructor; each switch case casts it to match.
     */
    public final Object payload;
    /**
     * An Activity for kinds 0-2 and a MediationInterstitialListener for the mediation constructor.
     */
    public final Object target;

    public DelayedAction(int kind, Activity activity, Function0 adCallback) {
        this.kind = kind;
        this.payload = adCallback;
        this.target = activity;
    }

    public DelayedAction(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        // Fixed at 3, a value none of the 0-2 cases match.
        this.kind = 3;
        this.payload = adapter;
        this.target = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 tolerates a null callback, since AdLoadListener's onFinished may be null.
                Function0 adCallback = (Function0) payload;
                if (adCallback != null) {
                    adCallback.invoke();
                }
                AppOpenAdManager.loadInterstitialAd((Activity) target, null);
                return;
            // Kind 1 invokes without a null check, so whoever builds it must supply a non-null
            // callback.
            case 1:
                ((Function0) payload).invoke();
                AppOpenAdManager.loadInterstitialAd((Activity) target, null);
                return;
            case 2:
                // Cleared first so the closed app-open ad is not reused, before the callback and
                // the next load run.
                AppOpenAdManager.appOpenAd = null;
                // Kind 2 accepts a null callback too: the app's return to the foreground passes none.
                if (payload != null) {
                    ((Function0) payload).invoke();
                }
                try {
                    Activity activity = (Activity) target;
                    // Any exception from the consent-form step is only printed, after the callback
                    // has already run.
                    AppOpenAdManager.requestConsentForm(activity, new AdShowAction(activity, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Any kind other than 0-2, such as the adapter's 3, treats target as the mediation listener.
            default:
                ((MediationInterstitialListener) target).onAdClosed((AbstractAdViewAdapter) payload);
                return;
        }
    }

    /**
     * Mirrors onAdDismissedFullScreenContent() for kinds 0-2, except that kind 2 passes kind 1 to AdShowAction. Other kinds do
     * nothing here.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Function0 adCallback = (Function0) payload;
                if (adCallback != null) {
                    adCallback.invoke();
                }
                AppOpenAdManager.loadInterstitialAd((Activity) target, null);
                return;
            case 1:
                ((Function0) payload).invoke();
                AppOpenAdManager.loadInterstitialAd((Activity) target, null);
                return;
            case 2:
                AppOpenAdManager.appOpenAd = null;
                if (payload != null) {
                    ((Function0) payload).invoke();
                }
                try {
                    Activity activity = (Activity) target;
                    // Passes kind 1 where the dismissal path passes 0; AdShowAction makes the same
                    // load call for either kind.
                    AppOpenAdManager.requestConsentForm(activity, new AdShowAction(activity, 1));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
