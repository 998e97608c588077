package ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ListenerNotifier implements ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentFlow listener;

    public ListenerNotifier(ConsentFlow consentFlow) {
        this.listener = consentFlow;
    }

    /**
     * Delegates to requestConsentAndInit, which does nothing unless consent information canRequestAds() is
     * true.
     */
    public final void notifyListener() {
        ConsentFlow consentFlow = this.listener;
        Intrinsics.checkNotNullParameter(consentFlow, "$listener");
        consentFlow.requestConsentAndInit();
    }

    /** The consent flow ends the same way whether the form was dismissed or the consent information failed. */
    @Override
    public final void onConsentFormDismissed(FormError error) {
        notifyListener();
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        notifyListener();
    }
}
