/*
 * Runs when the ads library delivers a native ad: the ad is rendered into a freshly inflated
 * NativeAdView, that view replaces the dialog's content, and only then is the dialog shown.
 */
package nativead;

import android.app.Activity;
import android.app.Dialog;

import ads.AppOpenAdManager;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows a loaded native ad in the dialog: inflates the native ad layout, fills it from the ad and shows it. */
public final class NativeAdDialogListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final Dialog dialog;

    public NativeAdDialogListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The layout is inflated with no parent, so its root's layout params are dropped, and that
        // root must be a NativeAdView or the cast fails.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.dialog_native_ad, null);
        AppOpenAdManager.populateNativeAdView(ad, adView);
        dialog.setContentView(adView);
        dialog.show();
    }
}
