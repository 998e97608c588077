/*
 * Hands a listener the decoded bitmap together with Glide's bitmap pool.
 */
package imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Told when a bitmap has been decoded. */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap, BitmapPool pool);
}
