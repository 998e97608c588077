package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.StringLoader;

/**
 * Turns its model into the model of the given loader: kind 0 a String into a Uri (Glide's StringLoader),
 * kind 1 a java.net.URL into a GlideUrl (Glide's UrlLoader).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DelegatingLoader implements Loader {
    private final ModelLoader delegate;

    public DelegatingLoader(ModelLoader loader, int kind) {
        this.delegate = kind == 0 ? new StringLoader(loader) : new UrlLoader(loader);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return delegate.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return delegate.handles(model);
    }
}
