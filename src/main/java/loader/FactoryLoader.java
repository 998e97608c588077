package loader;

import com.bumptech.glide.load.model.ByteArrayLoader;

/** Loads a byte array as the converter's data (Glide's ByteArrayLoader); kind 0 is the only kind built. */
public final class FactoryLoader<Data> extends ByteArrayLoader<Data> implements Loader<byte[], Data> {
    public FactoryLoader(int kind, ByteArrayLoader.Converter<Data> converter) {
        super(converter);
    }
}
