package com.google.android.gms.ads;

/** Stand-in (stubs/ads): an ad request; the stand-in's plain ads need no targeting. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /**
         * Builds an empty request; the SDK's Builder also takes keywords and content URLs.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
