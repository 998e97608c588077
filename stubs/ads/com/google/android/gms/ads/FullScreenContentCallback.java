package com.google.android.gms.ads;

/** Stand-in (stubs/ads): told when a full-screen ad is shown and dismissed. */
public abstract class FullScreenContentCallback {
    /**
     * The SDK's callback also has onAdImpression and onAdClicked.
     */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
