/*
 * Turns MobileAds initialization completion into a plain callback: ConsentFlow passes in a
 * SafeCallWrapper, and onInitializationComplete runs it without inspecting the status it receives.
 */
package ads;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ConsentInitCallback implements OnInitializationCompleteListener {
    public final Function0 callback;

    public ConsentInitCallback(SafeCallWrapper safeCallWrapper) {
        this.callback = safeCallWrapper;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Function0 callback = this.callback;
        // Throws before anything is invoked if the stored callback is null.
        Intrinsics.checkNotNullParameter(callback, "$call");
        callback.invoke();
    }
}
