package adclient;

import android.content.Context;

import clients.ClientFactory;

import com.google.android.gms.internal.ads.AdapterCreator;

/** Stand-in (stubs/ads): makes a native ad loader builder for one ad unit. */
public final class LoaderBuilderTask {
    private final ClientFactory clientFactory;
    private final String adUnitId;
    private final AdapterCreator adapterCreator;

    public LoaderBuilderTask(ClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.clientFactory = clientFactory;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public NativeAdHandle resolve(Context context, boolean remoteOnly) {
        return clientFactory.newAdLoaderBuilder(context, adUnitId, adapterCreator);
    }
}
