package com.google.android.gms.ads;

/** Stand-in (stubs/ads): why an ad failed to load. */
public final class LoadAdError extends AdError {
}
