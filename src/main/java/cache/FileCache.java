package cache;

import java.io.File;

import engine.CacheWriter;
import load.CacheKey;

/** A cache of files by key. */
public interface FileCache {
    File getFile(CacheKey key);

    void putFile(CacheKey key, CacheWriter writer);

    void clear();
}
