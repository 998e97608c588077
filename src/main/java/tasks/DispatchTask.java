package tasks;

import android.os.Bundle;

import common.CallbackProxy;

/** Tells a Custom Tabs callback that its message channel is ready (transaction 4), on the main thread. */
public final class DispatchTask implements Runnable {
    public final CallbackProxy proxy;
    public final Bundle extras;

    /** kind 1 is the message channel's readiness, the one job the callback stub posts through this class. */
    public DispatchTask(CallbackProxy proxy, int kind, Bundle extras) {
        this.proxy = proxy;
        this.extras = extras;
    }

    @Override
    public void run() {
        proxy.callback.onMessageChannelReady(extras);
    }
}
