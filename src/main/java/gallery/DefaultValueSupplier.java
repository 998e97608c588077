package gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing and returns the unit value.
public final class DefaultValueSupplier extends Lambda implements Function0 {
    /**
     * Shared instance with arity 0. Use it where a callback is required but no action is wanted.
     */
    public static final DefaultValueSupplier DEFAULT = new DefaultValueSupplier(0);

    public DefaultValueSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
