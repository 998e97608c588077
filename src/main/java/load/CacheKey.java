package load;

import com.bumptech.glide.load.Key;

/** The key of a cached file. */
public interface CacheKey extends Key {
}
