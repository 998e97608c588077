package common;

import android.os.Bundle;

/** Kind 0 passes an extra callback (Custom Tabs transaction 3) on to the proxy's callback, kind 1 a posted message (5). */
public final class ExtraCallbackTask implements Runnable {
    public final CallbackProxy proxy;
    public final String name;
    public final Bundle extras;
    public final int kind;

    public ExtraCallbackTask(CallbackProxy proxy, String name, Bundle extras, int kind) {
        this.proxy = proxy;
        this.name = name;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            proxy.callback.extraCallback(name, extras);
        } else {
            proxy.callback.onPostMessage(name, extras);
        }
    }
}
