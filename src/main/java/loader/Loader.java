package loader;

import com.bumptech.glide.load.model.ModelLoader;

/** A Glide model loader that MediaDataHandler's build makes. */
public interface Loader<Model, Data> extends ModelLoader<Model, Data> {
}
