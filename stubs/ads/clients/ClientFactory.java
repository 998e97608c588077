package clients;

import adclient.NativeAdHandle;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

/** Stand-in (stubs/ads): makes the SDK's loader builders. */
public final class ClientFactory {
    public NativeAdHandle newAdLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
        return new NativeAdHandle(adUnitId);
    }
}
