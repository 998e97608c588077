package adclient;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.IAdLoader;
import com.google.android.gms.internal.ads.NativeAdListenerAdapter;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.RemoteNativeAd;

/** Stand-in (stubs/ads): builds a native ad loader; any unit id loads a plain ad at once, so no load fails. */
public final class NativeAdHandle {
    private final String adUnitId;
    private NativeAdListenerAdapter nativeAdListener;

    public NativeAdHandle(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /** The plain ad has no images or video for the options to shape. */
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    /** No load fails, so the ad listener is never told of a failure. */
    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    }

    public IAdLoader buildLoader() throws RemoteException {
        return request -> nativeAdListener.onNativeAdLoaded(
                new RemoteNativeAd("Test ad", "A plain ad for " + adUnitId, "Open", null, null, null, null, null, null));
    }
}
