package adclient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.IAdLoader;

/** Stand-in (stubs/ads): the loader used when the real one could not be built; it loads nothing. */
public final class NativeAdFallback implements IAdLoader {
    public NativeAdFallback(FallbackHolder builder) {
    }

    @Override
    public void loadAd(AdRequest request) {
    }
}
