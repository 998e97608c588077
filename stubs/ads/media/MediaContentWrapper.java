package media;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** Stand-in (stubs/ads): a native ad's media as its media view shows it. */
public final class MediaContentWrapper implements MediaContent {
    private final Drawable mainImage;

    public MediaContentWrapper(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    @Override
    public Drawable getMainImage() {
        return mainImage;
    }
}
