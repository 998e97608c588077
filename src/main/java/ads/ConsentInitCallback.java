package ads;

import com.google.android.gms.internal.ads.HG;

public final class ConsentInitCallback implements W1.c_2 {
    public final D3.a_2 callback;

    public ConsentInitCallback(SafeCallWrapper safeCallWrapper) {
        this.callback = safeCallWrapper;
    }

    @Override
    public final void a(W1.b_2 status) {
        D3.a_2 callback = this.callback;
        HG.f(callback, "$call");
        callback.b();
    }
}
