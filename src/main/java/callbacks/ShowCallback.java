package callbacks;

import android.os.Bundle;

import common.CallbackProxy;

/** Passes a navigation event (Custom Tabs transaction 2) on to the proxy's callback. */
public final class ShowCallback implements Runnable {
    public final CallbackProxy proxy;
    public final int navigationEvent;
    public final Bundle extras;

    /** kind 2 is the transaction's code. */
    public ShowCallback(CallbackProxy proxy, int navigationEvent, Bundle extras, int kind) {
        this.proxy = proxy;
        this.navigationEvent = navigationEvent;
        this.extras = extras;
    }

    @Override
    public void run() {
        proxy.callback.onNavigationEvent(navigationEvent, extras);
    }
}
