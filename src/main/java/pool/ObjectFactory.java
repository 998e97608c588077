package pool;

import com.bumptech.glide.util.pool.FactoryPools;

/** Makes the objects of a Glide object pool. */
public interface ObjectFactory extends FactoryPools.Factory<Object> {
}
