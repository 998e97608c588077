package loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** A Glide model loader factory that builds its loader from the registry. */
public interface LoaderFactory<Model, Data> extends ModelLoaderFactory<Model, Data> {
    Loader<Model, Data> build(LoaderRegistry registry);

    @Override
    default ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory) {
        return build(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
