package com.google.android.gms.ads.initialization;

/** Stand-in (stubs/ads): the SDK's start status; the stand-in has no mediation adapters to report on. */
public final class InitializationStatus {
}
