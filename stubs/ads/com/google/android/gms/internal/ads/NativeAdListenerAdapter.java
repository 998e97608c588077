package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in (stubs/ads): hands a loaded native ad to the app's listener. */
public final class NativeAdListenerAdapter {
    private final NativeAd.OnNativeAdLoadedListener listener;

    /** kind 1 is a native ad, the only kind the app asks for. */
    public NativeAdListenerAdapter(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(RemoteNativeAd ad) {
        listener.onNativeAdLoaded(new NativeAd(ad));
    }
}
