package com.google.android.gms.internal.ads;

/** Stand-in (stubs/ads): makes mediation adapters for a loader; the stand-in mediates nothing. */
public final class AdapterCreator {
}
