package com.google.android.gms.ads;

/** Stand-in (stubs/ads): told when a full-screen ad has loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
