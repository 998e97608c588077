package adclient;

import com.google.android.gms.ads.AdListener;

/** Stand-in (stubs/ads): carries the app's AdListener to a loader builder, which never needs to tell it of a failure. */
public final class AdListenerWrapper {
    public AdListenerWrapper(AdListener listener) {
    }
}
