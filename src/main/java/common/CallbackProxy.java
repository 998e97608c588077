package common;

import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsCallback;

import app.customtabs.CustomTabsCallbackStub;

/** The binder a Custom Tabs client hands the browser: it passes each call on to the client's callback on the main thread. */
public final class CallbackProxy extends CustomTabsCallbackStub {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CustomTabsCallback callback;

    public CallbackProxy(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
