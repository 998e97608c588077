package adclient;

/** Stand-in (stubs/ads): the loader builder used when the real one could not build a loader. */
public final class FallbackHolder {
}
