/*
 * Function0 that calls a wrapped block in one of two ways, chosen by kind. Kind 0 runs the block
 * and returns Unit; ConsentFlow uses this form around its callback. Any other kind returns the
 * block's result cast to List, with one TLS exception handled as noted below.
 */
package ads;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SafeCallWrapper extends Lambda implements Function0 {
    public final int kind;
    public final Function0 block;

    public SafeCallWrapper(Function0 block, int kind) {
        super(0);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 block = this.block;
        switch (kind) {
            case 0:
                // In this branch, exceptions from the block propagate to the caller.
                block.invoke();
                return Unit.INSTANCE;
            default:
                List list;
                try {
                    // Makes the checked exception catchable below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List throws ClassCastException, which is not caught
                    // here.
                    list = (List) block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // An SSLPeerUnverifiedException yields an empty list instead of propagating.
                    list = CollectionsKt.emptyList();
                }
                return list;
        }
    }
}
