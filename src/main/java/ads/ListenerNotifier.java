package ads;

import com.google.android.gms.internal.ads.HG;

public final class ListenerNotifier {
    public final ConsentFlow listener;

    public ListenerNotifier(ConsentFlow consentFlow) {
        this.listener = consentFlow;
    }

    /**
     * Delegates to requestConsentAndInit, which does nothing unless consent information a() is
     * true.
     */
    public final void notifyListener() {
        ConsentFlow consentFlow = this.listener;
        HG.f(consentFlow, "$listener");
        consentFlow.requestConsentAndInit();
    }
}
