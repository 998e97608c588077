package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Stand-in (stubs/ads): an interstitial ad; any unit id loads a plain one at once. */
public final class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super InterstitialAd> callback) {
        // Always succeeds before returning; the SDK loads asynchronously and can report a failure.
        callback.onAdLoaded(new InterstitialAd());
    }
}
