/*
 * Gives each entry a state verifier that is created with it and returned on every call, so the
 * pool code always checks the same instance.
 */
package engine;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/** An entry that a Glide object pool hands out and takes back. */
public final class PooledEntry implements FactoryPools.Poolable {
    private final StateVerifier verifier = StateVerifier.newInstance();

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
