package wrappers;

import android.os.Binder;
import android.os.IBinder;

/** Stand-in (stubs/ads): carries an object of this process through a parcel as a binder. */
public final class BinderWrapper extends Binder {
    private final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapper that a binder read from a parcel is, or null when it is none (or comes from elsewhere). */
    public static BinderWrapper fromBinder(IBinder binder) {
        return binder instanceof BinderWrapper ? (BinderWrapper) binder : null;
    }

    public static Object unwrap(BinderWrapper wrapper) {
        return wrapper == null ? null : wrapper.wrapped;
    }
}
