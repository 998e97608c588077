package ads;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(consentFlow, "$listener");
        consentFlow.requestConsentAndInit();
    }
}
