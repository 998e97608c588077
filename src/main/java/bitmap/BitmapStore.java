package bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** The bitmap pool a decoded bitmap came from. */
public interface BitmapStore extends BitmapPool {
}
