/*
 * Forwards the xg callback n to the overlay's current listener by calling its e0, ignoring all
 * four arguments and doing nothing when no listener is set.
 */
package app.ads;

import com.google.android.gms.internal.ads.eg;
import com.google.android.gms.internal.ads.xg;

public final class AdListenerAdapter implements xg {

    public AdListenerAdapter(AdOverlay overlay) {
        this.overlay = overlay;
    }
    public final AdOverlay overlay;
    @Override
    public final void n(String tag, int code, String message, boolean flag) {
        eg listener = this.overlay.listener;
        if (listener != null) {
            listener.e0();
        }

    }

}
