/*
 * Wraps the UMP consent information for a context and starts a consent info update for an
 * activity. gatherConsent builds the request parameters, then passes a ConsentFormLoader as the
 * success listener and a ListenerNotifier as the failure listener. Both carry the same
 * ConsentFlow. On failure, ListenerNotifier calls requestConsentAndInit on that flow.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import app.ringtone.MediaDataHandler;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    public static volatile ConsentManager instance;
    public static final MediaDataHandler companion = new MediaDataHandler(3, 0);
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }

    public final void gatherConsent(Activity activity, ConsentFlow consentFlow) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Context applicationContext = activity.getApplicationContext();
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(applicationContext).setDebugGeography(0).build();
            // Tags every request as not coming from a user under the age of consent.
            ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).setConsentDebugSettings(debugSettings).build();
            ConsentInformation information = this.consentInformation;
            ConsentFormLoader successListener = new ConsentFormLoader(activity, consentFlow);
            ListenerNotifier failureListener = new ListenerNotifier(consentFlow);
            // Asynchronous: the outcome arrives later through one of the two listeners, so
            // ConsentFlow's callback is not run from here.
            information.requestConsentInfoUpdate(activity, requestParameters, successListener, failureListener);
        } catch (Exception e) {
            // Exceptions raised while building or sending the request are only printed. Neither
            // listener then runs, so the flow's callback is never reached.
            e.printStackTrace();
        }
    }
}
