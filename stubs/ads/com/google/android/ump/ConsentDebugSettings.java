package com.google.android.ump;

import android.content.Context;

/** Stand-in (stubs/ads): debug settings of a consent request; with no consent required they change nothing. */
public final class ConsentDebugSettings {
    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * Ignored here, unlike the UMP SDK, which keeps it for the consent request.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
