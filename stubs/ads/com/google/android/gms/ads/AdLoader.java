package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.IAdLoader;

/** Stand-in (stubs/ads): loads native ads through the loader its builder made. */
public final class AdLoader {
    private final IAdLoader loader;

    /**
     * Public here and given a ready loader; the SDK builds AdLoader only through AdLoader.Builder.
     */
    public AdLoader(Context context, IAdLoader loader) {
        this.loader = loader;
    }

    public void load(AdRequest request) {
        loader.loadAd(request);
    }
}
