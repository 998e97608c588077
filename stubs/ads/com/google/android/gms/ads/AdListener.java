package com.google.android.gms.ads;

/** Stand-in (stubs/ads): told of an ad loader's events. */
public abstract class AdListener {
    /**
     * The SDK's AdListener has further callbacks, such as onAdLoaded and onAdClosed.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
