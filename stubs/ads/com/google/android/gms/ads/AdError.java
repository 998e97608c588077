package com.google.android.gms.ads;

/** Stand-in (stubs/ads): why an ad failed; the stand-in's ads never fail, so it makes none. */
public class AdError {
}
