/*
 * Declines every model, so Glide never asks it for data; if buildLoadData is called anyway, it
 * returns null.
 */
package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/** A loader that handles no model; kind 0 is the only kind built. */
public final class EmptyLoader implements ModelLoader<Object, Object> {
    public EmptyLoader(int kind) {
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
