package common;

import android.net.Uri;
import android.os.Bundle;

/** Passes a relationship validation result (Custom Tabs transaction 6) on to the proxy's callback. */
public final class UriCallbackTask implements Runnable {
    public final CallbackProxy proxy;
    public final int relation;
    public final Uri origin;
    public final boolean result;
    public final Bundle extras;

    public UriCallbackTask(CallbackProxy proxy, int relation, Uri origin, boolean result, Bundle extras) {
        this.proxy = proxy;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        proxy.callback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
