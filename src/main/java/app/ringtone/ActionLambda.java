/*
 * Runs one of five unrelated no-argument actions through a single Kotlin Function0, so any of them
 * can be passed where a no-argument callback is expected. invoke delegates to execute, which
 * switches on kind and casts receiver and argument to the types that branch needs. Two branches
 * act on Android screens: one shares a ringtone and one sets the wallpaper. A third builds and
 * loads a native ad tied to a dialog, and the last two forward HTTP/2 connection events to the
 * connection's listener. All fields are final, so an instance runs the same branch on every call.
 */
package app.ringtone;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import adclient.AdListenerWrapper;
import adclient.AdServices;
import adclient.FallbackHolder;
import adclient.LoaderBuilderTask;
import adclient.NativeAdFallback;
import adclient.NativeAdHandle;
import adclient.NativeAdOptionsWrapper;

import ads.AppOpenAdManager;
import ads.ErrorLogger;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.RemoteException;

import androidx.lifecycle.FragmentCallback;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;


import checks.Checks;

import clients.ClientFactory;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.NativeAdListenerAdapter;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import config.AdConfig;


import http2.ErrorCode;
import http2.Http2Connection;
import http2.Http2Stream;
import http2.Settings;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import nativead.NativeAdDialogListener;

import platform.Platform;

import video.VideoSettings;

import gallery.ImageViewerFragment;

/**
 * Runs one of several actions chosen by kind. The types of receiver and argument depend on kind: 0
 * takes SavedRingtone and RingToneActivity, 1 takes ImageViewerFragment and Bitmap, 2 takes
 * Activity and Dialog, 3 takes Http2Connection and a Ref.ObjectRef holding Settings, and any other
 * kind takes Http2Connection and Http2Stream. A mismatched pair fails with ClassCastException.
 */
public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Chosen at construction and read by both execute and invoke; any value other than 0 to 3
     * falls to the stream branch.
     */
    public final int kind;
    public final Object argument;
    public final Object receiver;

    public ActionLambda(Object receiver, int kind, Object argument) {
        // The arity 0 passed to Lambda matches the Function0 interface.
        super(0);
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    public final void execute() {
        switch (this.kind) {
            case 0:
                // The audio MIME type narrows the chooser to apps that accept audio; the chooser
                // lets the user pick the target each time.
                Intent shareIntent = new Intent("android.intent.action.SEND").setType("audio/*");
                SavedRingtone savedRingtone = (SavedRingtone) this.receiver;
                shareIntent.putExtra("android.intent.extra.STREAM", savedRingtone.uri);
                RingToneActivity ringToneActivity = (RingToneActivity) this.argument;
                shareIntent.putExtra("android.intent.extra.TEXT", ringToneActivity.getString(R.string.share_text));
                ringToneActivity.startActivity(Intent.createChooser(shareIntent, "Share ringtone via:"));
                return;
            case 1:
                try {
                    ImageViewerFragment imageViewerFragment = (ImageViewerFragment) this.receiver;
                    Bitmap bitmap = (Bitmap) this.argument;
                    // If setBitmap throws, the interstitial on the next line is skipped, and the
                    // catch below only prints the trace.
                    WallpaperManager.getInstance(imageViewerFragment.requireContext()).setBitmap(bitmap);
                    AppOpenAdManager.showInterstitialAd(imageViewerFragment.requireActivity(), new FragmentCallback(5, imageViewerFragment));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                Activity activity = (Activity) this.receiver;
                Dialog dialog = (Dialog) this.argument;
                try {
                    // Surrounding whitespace is trimmed from the configured unit id before the
                    // loader is built.
                    String adUnitId = StringsKt.trim(AdConfig.nativeAdUnitId.getValue()).toString();
                    Checks.checkNotNull(activity, "context cannot be null");
                    ClientFactory clientFactory = AdServices.instance.clientFactory;
                    AdapterCreator adapterCreator = new AdapterCreator();
                    // Every later ad call goes through this handle, so the listener, options and
                    // ad listener must be set here, before buildLoader.
                    NativeAdHandle nativeAdHandle = new LoaderBuilderTask(clientFactory, activity, adUnitId, adapterCreator).resolve(activity, false);
                    NativeAdDialogListener dialogListener = new NativeAdDialogListener(activity, dialog);
                    // Each handle call has its own try, so a RemoteException in one step only logs
                    // a warning and the remaining steps still run.
                    try {
                        nativeAdHandle.addNativeAdListener(new NativeAdListenerAdapter(1, dialogListener));
                    } catch (RemoteException e) {
                        AdsLogger.warn("Failed to add google native ad listener", e);
                    }
                    // Video ads start with sound, without custom controls and without
                    // click-to-expand.
                    VideoSettings videoSettings = new VideoSettings();
                    videoSettings.startMuted = false;
                    videoSettings.customControlsRequested = false;
                    videoSettings.clickToExpandRequested = false;
                    try {
                        nativeAdHandle.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new NativeAdOptionsWrapper(videoSettings), false, 0, 0, false, 0));
                    } catch (RemoteException e) {
                        AdsLogger.warn("Failed to specify native ad options", e);
                    }
                    ErrorLogger errorLogger = new ErrorLogger();
                    // This stays null when buildLoader throws, which the null check below relies
                    // on.
                    AdLoader adLoader = null;
                    try {
                        nativeAdHandle.setAdListener(new AdListenerWrapper(errorLogger));
                    } catch (RemoteException e) {
                        AdsLogger.warn("Failed to set AdListener.", e);
                    }
                    try {
                        adLoader = new AdLoader(activity, nativeAdHandle.buildLoader());
                    } catch (RemoteException e) {
                        AdsLogger.error("Failed to build AdLoader.", e);
                    }
                    // The fallback loader means load is still called even when the real loader
                    // could not be built.
                    if (adLoader == null) {
                        adLoader = new AdLoader(activity, new NativeAdFallback(new FallbackHolder()));
                    }
                    // The default request starts loading; results reach NativeAdDialogListener
                    // through the adapter added above, and failures reach ErrorLogger.
                    adLoader.load(new AdRequest.Builder().build());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                Http2Connection http2Connection = (Http2Connection) this.receiver;
                Ref.ObjectRef settingsHolder = (Ref.ObjectRef) this.argument;
                // The Settings value is read from the ObjectRef when this runs, not when the
                // lambda was created.
                http2Connection.listener.onSettings(http2Connection, (Settings) settingsHolder.element);
                return;
            default:
                try {
                    ((Http2Connection) this.receiver).listener.onStream((Http2Stream) this.argument);
                    return;
                } catch (IOException e) {
                    Platform.log(4, "Http2Connection.Listener failure for " + ((Http2Connection) this.receiver).connectionName, e);
                    Http2Stream http2Stream = (Http2Stream) this.argument;
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                }
        }
    }

    @Override
    public final Object invoke() {
        // All five cases run execute and return Unit, so kind has no effect on the return value.
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return done;
            case 1:
                execute();
                return done;
            case 2:
                execute();
                return done;
            case 3:
                execute();
                return done;
            default:
                execute();
                return done;
        }
    }
}
