package ads;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentInitCallback implements W1.c_2 {
    public final Function0 callback;

    public ConsentInitCallback(SafeCallWrapper safeCallWrapper) {
        this.callback = safeCallWrapper;
    }

    @Override
    public final void a(W1.b_2 status) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$call");
        callback.invoke();
    }
}
