package extras;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedExtras extends CreationExtras {
    public final MutableCreationExtras map;

    public CopiedExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }

    /**
     * Copies the entries of initialExtras into this map. The no-argument form starts from
     * EmptyExtras.INSTANCE.
     */
    public CopiedExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map = new MutableCreationExtras(initialExtras);
    }

    @Override
    public final Object get(CreationExtras.Key key) {
        return map.get(key);
    }
}
