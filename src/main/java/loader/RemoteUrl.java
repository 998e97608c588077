package loader;

import com.bumptech.glide.load.model.GlideUrl;

/** An http(s) address that Glide loads: Glide's loaders for GlideUrl load it. */
public class RemoteUrl extends GlideUrl {
    public RemoteUrl(String url) {
        super(url);
    }
}
