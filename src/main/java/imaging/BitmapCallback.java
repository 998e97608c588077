package imaging;

import android.graphics.Bitmap;

import bitmap.BitmapStore;

/** Told when a bitmap has been decoded. */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap, BitmapStore store);
}
