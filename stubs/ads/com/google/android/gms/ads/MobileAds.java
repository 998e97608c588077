package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Mobile Ads SDK (see stubs/ads/README.md): there is nothing to start, so it is ready at once. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called before initialize returns; the SDK calls it later, once its adapters have
        // started.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
