package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in (stubs/ads): the SDK's log. */
public final class AdsLogger {
    private static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
