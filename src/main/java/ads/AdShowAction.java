/*
 * No-argument action that asks AppOpenAdManager to load an app-open ad for the stored activity,
 * passing no callback. DelayedAction kind 2 hands one of these to requestConsentForm after an
 * app-open ad closes or fails to show.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

public final class AdShowAction extends Lambda implements Function0 {
    /**
     * Selects a switch branch only; every branch makes the same loadAppOpenAd(activity, null)
     * call, so kind never changes the result.
     */
    public final int kind;
    public final Activity activity;

    public AdShowAction(Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Returned in every case, as required for a Kotlin Function0 that yields Unit.
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        AppOpenAdManager.loadAppOpenAd(activity, null);
                        break;
                    default:
                        AppOpenAdManager.loadAppOpenAd(activity, null);
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        AppOpenAdManager.loadAppOpenAd(activity, null);
                        break;
                    default:
                        AppOpenAdManager.loadAppOpenAd(activity, null);
                        break;
                }
                return unit;
        }
    }
}
