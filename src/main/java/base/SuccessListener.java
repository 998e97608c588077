/*
 * Task success listener that passes the successful result, unchanged, to a one-argument callback,
 * which the constructor takes as the update handler. Either type code does the same, and a null
 * callback fails the null check before any call.
 */
package base;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {

    public final int type;
    public final Function1 callback;

    public SuccessListener(int type, InstallStateHandler handler) {
        this.type = type;
        this.callback = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        Function1 callback = this.callback;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
