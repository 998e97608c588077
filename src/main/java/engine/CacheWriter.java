package engine;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Writes a cached file's content. */
public interface CacheWriter extends DiskCache.Writer {
}
