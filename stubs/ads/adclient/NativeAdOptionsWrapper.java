package adclient;

import video.VideoSettings;

/** Stand-in (stubs/ads): a native ad request's video options; the stand-in's plain ad has no video. */
public final class NativeAdOptionsWrapper {
    public NativeAdOptionsWrapper(VideoSettings videoSettings) {
    }
}
