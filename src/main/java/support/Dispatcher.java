/*
 * Works like net.Converter but hands Glide a stream. Neither constructor argument is kept, and the
 * stream reads the array directly, without copying it.
 */
package support;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Converts loaded bytes for Glide's ByteArrayLoader. Kind 12 (the only kind built, by MediaDataHandler,
 * the factory given as owner) reads them as an InputStream.
 */
public final class Dispatcher implements ByteArrayLoader.Converter<InputStream> {
    public Dispatcher(int kind, Object owner) {
    }

    @Override
    public InputStream convert(byte[] model) {
        // A fresh stream on every call, starting at byte 0; closing it has no effect on the array.
        return new ByteArrayInputStream(model);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
