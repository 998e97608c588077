package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.RemoteNativeAd;

/** Stand-in (stubs/ads): a loaded native ad; its assets are read through {@link #remote}. */
public final class NativeAd {
    /**
     * The SDK's NativeAd is abstract and gives its assets through getters such as getHeadline, not
     * through a public field.
     */
    public final RemoteNativeAd remote;
    private final Image icon;

    public NativeAd(RemoteNativeAd remote) {
        this.remote = remote;
        this.icon = remote.icon == null ? null : new Image(remote.icon);
    }

    public String getBody() {
        return remote.body;
    }

    public Double getStarRating() {
        return remote.starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
