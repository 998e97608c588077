package com.google.android.gms.internal.ads;

import adclient.NativeAdOptionsWrapper;

/** Stand-in (stubs/ads): a native ad request's options; the stand-in's plain ad takes none of them. */
public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, NativeAdOptionsWrapper videoOptions,
            boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
            boolean customClickGestureRequested, int customClickGestureDirection) {
    }
}
