package com.google.ads.mediation;

/** Stand-in (stubs/ads): the base of the SDK's mediation adapters; the stand-in mediates nothing. */
public abstract class AbstractAdViewAdapter {
}
