package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** Stand-in (stubs/ads): a native ad's media: its main image. */
public interface MediaContent {
    /**
     * The SDK's MediaContent also reports video and aspect ratio.
     */
    Drawable getMainImage();
}
