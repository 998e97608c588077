package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Stand-in (stubs/ads): told of a mediated interstitial's events. */
public interface MediationInterstitialListener {
    /**
     * The SDK's listener also reports loads, opens and clicks.
     */
    void onAdClosed(AbstractAdViewAdapter adapter);
}
