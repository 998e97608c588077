/*
 * Neither constructor argument is kept, so every instance behaves the same. convert wraps the
 * array without copying it, so the buffer shares the array's bytes.
 */
package net;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.nio.ByteBuffer;

/**
 * Converts loaded bytes for Glide's ByteArrayLoader. Kind 16 (the only kind built, by MediaDataHandler,
 * the factory given as owner) wraps them in a ByteBuffer.
 */
public final class Converter implements ByteArrayLoader.Converter<ByteBuffer> {
    public Converter(int kind, Object owner) {
    }

    @Override
    public ByteBuffer convert(byte[] model) {
        // Position 0 and limit equal to the array length, so a change to the array shows through
        // the buffer.
        return ByteBuffer.wrap(model);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }
}
