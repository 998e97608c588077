package loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UrlUriLoader;

import java.io.InputStream;

/** Loads an http(s) Uri through the given GlideUrl loader (Glide's UrlUriLoader). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WrappingLoader extends UrlUriLoader<InputStream> implements Loader<android.net.Uri, InputStream> {
    public WrappingLoader(ModelLoader urlLoader) {
        super(urlLoader);
    }
}
