package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/ads): told when the Mobile Ads SDK has started. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
