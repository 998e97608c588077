package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdRequest;

/** Stand-in (stubs/ads): the loader behind an AdLoader, made by its builder. */
public interface IAdLoader {
    void loadAd(AdRequest request);
}
