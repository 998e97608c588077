/*
 * Extras container seeded with a copy of another container's entries; the no-argument form starts
 * from EmptyExtras.INSTANCE.
 */
package extras;

import com.google.android.gms.internal.ads.HG;

public final class CopiedExtras extends BaseExtras {
    public CopiedExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public CopiedExtras(BaseExtras initialExtras) {
        HG.f(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
