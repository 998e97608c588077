package gallery;

import callback.AdCallback;

import function.SuspendLambda;

import unit.VoidValue;

// Callback that does nothing and returns the unit value.
public final class DefaultValueSupplier extends SuspendLambda implements AdCallback {
    /**
     * Shared instance with arity 0. Use it where a callback is required but no action is wanted.
     */
    public static final DefaultValueSupplier DEFAULT = new DefaultValueSupplier(0);

    public DefaultValueSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return VoidValue.INSTANCE;
    }
}
