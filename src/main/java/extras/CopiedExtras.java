package extras;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedExtras extends BaseExtras {
    public CopiedExtras() {
        this(EmptyExtras.INSTANCE);
    }

    /**
     * Copies the entries of initialExtras into this map. The no-argument form starts from
     * EmptyExtras.INSTANCE.
     */
    public CopiedExtras(BaseExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
