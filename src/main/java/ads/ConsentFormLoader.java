/*
 * Acts as the success listener for a consent-information update. Once the update succeeds, it asks
 * the User Messaging Platform to load and show the consent form when one is required.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** When the consent information is up to date, shows the consent form if one is required, then ends the consent flow. */
public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentFlow consentFlow;

    public ConsentFormLoader(Activity activity, ConsentFlow consentFlow) {
        this.activity = activity;
        this.consentFlow = consentFlow;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The form is shown over the activity. The ListenerNotifier built on consentFlow is the
        // form's dismissal listener, so the flow hears back whether or not a form appeared.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ListenerNotifier(consentFlow));
    }
}
