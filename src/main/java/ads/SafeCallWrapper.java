package ads;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import u3.p_2;

/**
 * Kind 0 runs the block and returns the unit value. Any other kind returns the block's result cast
 * to a List.
 */
public final class SafeCallWrapper extends E3.i_2 implements D3.a_2 {
    public final int kind;
    public final D3.a_2 block;

    public SafeCallWrapper(D3.a_2 adCallback, int kind) {
        super(0);
        this.kind = kind;
        this.block = adCallback;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        D3.a_2 block = this.block;
        switch (kind) {
            case 0:
                block.b();
                return t3.j_2.a;
            default:
                List list;
                try {
                    // Makes the checked exception catchable below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) block.b();
                } catch (SSLPeerUnverifiedException e) {
                    // An SSLPeerUnverifiedException yields p_2.n instead of propagating.
                    list = p_2.n;
                }
                return list;
        }
    }
}
