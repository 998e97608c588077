/*
 * Holds the app's app open and interstitial ads and fills native ad views, all as shared static
 * state on one object. Preloading and most show requests first go through consent gathering, then
 * load or show through listener objects that receive the activity and the caller's callback.
 * showAppOpenAd shows the held ad only while it is fresh; otherwise it restarts the
 * consent-and-show path. Interstitial display is throttled by a shared counter, and loading one
 * may put up a progress dialog. Freshness depends on appOpenAd and loadTime, which this object
 * reads but never assigns itself.
 */
package ads

import app.ringtone.R
import callbacks.AdCallback
import callbacks.onComplete
import config.AdConfig
import com.google.android.gms.ads.interstitial.InterstitialAd
import media.MediaContentWrapper
import com.google.android.gms.ads.AdRequest

import android.app.Activity
import android.app.ProgressDialog
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.AdsLogger
import com.google.android.gms.internal.ads.RemoteNativeAd

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

// The names this file gives the ad flow's Java steps
import ads.AdFlowAction as ShowCallback
import ads.AdLoadListener as InterstitialLoadCallback
import ads.InterstitialLoadListener as AppOpenLoadCallback

/**
 * A Kotlin object is one instance per process, so every field below is shared by all activities
 * and callers.
 */
object AppOpenAdManager {
    /**
     * The app open ad currently held; null means none is loaded. Together with loadTime it decides
     * isAppOpenAdAvailable.
     */
    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    val isMobileAdsInitStarted = AtomicBoolean(false)
    /**
     * loadInterstitialAd clears this before every load, and whether it was null at that moment
     * decides if a progress dialog appears.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Counts calls to showInterstitialIfDue and is never reset, so the 12th, 24th and 36th calls
     * show an ad.
     */
    var showAdCount = 0
    /**
     * Milliseconds since the epoch, compared against Date().time in isAppOpenAdAvailable.
     */
    @JvmField
    var loadTime: Long = 0

    @JvmStatic
    fun preloadAppOpenAd(activity: Activity) {
        // Passing a null callback into loadAppOpenAd means preloading only loads an ad and never
        // shows one.
        requestConsentForm(activity, object : AdCallback {
            override fun invoke(): Any? = run {
                loadAppOpenAd(activity, null)
            }
        })
    }

    @JvmStatic
    fun loadAppOpenAd(activity: Activity, callback: AdCallback?) {
        try {
            // If the config value is not a String, the cast throws; the catch below only prints
            // it, and callback is not called on that path.
            val adUnitId: String = AdConfig.appOpenAdUnitId.value as String
            if (isAppOpenAdAvailable()) {
                // A fresh ad held already is shown to a caller that waits for one, as a loaded one is.
                if (callback != null) showAppOpenAd(activity, callback)
                return
            }
            // Loading is asynchronous; the outcome reaches AppOpenLoadCallback, which is given the
            // same activity and callback.
            AppOpenAd.load(
                activity,
                adUnitId,
                getAdRequest(),
                AppOpenLoadCallback(activity, callback)
            )
        } catch (e: Exception) { e.printStackTrace() }
    }

    @JvmStatic
    fun requestConsentForm(activity: Activity, callback: AdCallback?) {
        try {
            // Double-checked creation of the shared consent manager.
            val consentManager: ConsentManager = ConsentManager.instance ?: synchronized(ConsentManager.companion) {
                // The second null check runs under the lock, so two threads racing past the first
                // check still create only one ConsentManager.
                ConsentManager.instance ?: ConsentManager(activity).also { ConsentManager.instance = it }
            }
            // ConsentFlow receives the manager, activity and callback, so the caller's follow-up
            // step runs only after gatherConsent calls back.
            consentManager.gatherConsent(activity, ConsentFlow(consentManager, activity, callback))
        } catch (e: Exception) { e.printStackTrace() }
    }

    @JvmStatic
    fun showInterstitialIfDue(activity: Activity, callback: AdCallback) {
        // Only every 12th request actually shows an interstitial.
        showAdCount++
        if (showAdCount % 12 == 0) showInterstitialAd(activity, callback)
        else callback.onComplete()
    }

    // The ringtone screen calls it so once a tone is set
    fun showInterstitial(activity: Activity, callback: AdCallback) = showInterstitialAd(activity, callback)

    @JvmStatic
    fun showInterstitialAd(activity: Activity, callback: AdCallback) {
        try {
            // If starting the consent flow throws, the catch still completes the callback so the
            // caller is not left waiting.
            requestConsentForm(activity, ShowCallback(0, activity, callback))
        } catch (e: Exception) { callback.onComplete(); e.printStackTrace() }
    }

    @JvmStatic
    fun showAppOpenAd(activity: Activity, callback: AdCallback?) {
        try {
            // With no fresh ad, the request goes back through consent with ShowCallback instead of
            // showing anything now.
            if (!isAppOpenAdAvailable()) {
                Log.d("LOG_TAG", "The app open ad is not ready yet.")
                try {
                    requestConsentForm(activity, ShowCallback(1, activity, callback))
                } catch (e: Exception) { e.printStackTrace() }
                return
            }

            // A local copy lets the same instance be configured and shown even if the shared field
            // changes between the two steps.
            val ad = appOpenAd
            // The full-screen callback is set before show() so that every event from this display
            // reaches DelayedAction.
            if (ad != null) ad.fullScreenContentCallback = DelayedAction(2, activity, callback)
            ad?.show(activity)
        } catch (e: Exception) { e.printStackTrace() }
    }

    // A loaded app open ad is considered usable for four hours.
    fun isAppOpenAdAvailable(): Boolean {
        // Four hours is 14,400,000 ms: an ad loaded at time t is usable until t + 14,399,999. A
        // non-null ad with loadTime still 0 counts as stale.
        return appOpenAd != null && Date().time - loadTime < 1000 * 60 * 60 * 4
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    @JvmStatic
    fun loadInterstitialAd(activity: Activity, callback: AdCallback?) {
        try {
            // Read before interstitialAd is cleared below, so the dialog appears only when no
            // interstitial was held before this call.
            val isAlertRequired = interstitialAd == null
            // The holder lets InterstitialLoadCallback reach the dialog later; element stays null
            // when no dialog was shown.
            val progress = Ref.ObjectRef<ProgressDialog>()
            val adUnitId: String = AdConfig.interstitialAdUnitId.value as String
            interstitialAd = null
            // Initialization is requested on every load with an empty completion listener; the
            // load below does not wait for it.
            MobileAds.initialize(activity) { }
            val request = getAdRequest()
            if (isAlertRequired) {
                // The last two arguments make the dialog determinate and not cancelable, so the
                // user cannot dismiss it while the ad loads.
                progress.element = ProgressDialog.show(activity, "Ad Loading...", "", false, false)
            }
            InterstitialAd.load(
                activity,
                adUnitId.trim(),
                request,
                InterstitialLoadCallback(isAlertRequired, activity, progress, callback)
            )
        } catch (e: java.lang.Exception) { callback?.onComplete(); e.printStackTrace() }
    }

    @JvmStatic
    fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        // Every asset read goes through the ad's remote interface and may fail with RemoteException.
        val ad: RemoteNativeAd = nativeAd.remote
        try {
            // A wrong view type makes the cast throw; the outer catch then skips the remaining
            // bindings and the nativeAd assignment at the end.
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            (adView.headlineView as TextView).text =
                try { ad.headline } catch (e: RemoteException) { AdsLogger.error("", e); null }
            adView.mediaView?.setMediaContent(
                try {
                    // A null media content leaves the media view with null content instead of
                    // wrapping it.
                    if (ad.mediaContent != null) MediaContentWrapper(ad.mediaContent) else null
                } catch (e: RemoteException) { AdsLogger.error("", e); null }
            )

            // INVISIBLE keeps the empty body's layout space, whereas a missing icon below uses
            // GONE and collapses its space.
            if (nativeAd.body == null) adView.bodyView?.setVisibility(View.INVISIBLE)
            else {
                adView.bodyView?.setVisibility(View.VISIBLE)
                (adView.bodyView as TextView).text = nativeAd.body
            }

            // The value is read once to choose visibility, then read again through the remote
            // interface to set the text.
            val callToAction = try { ad.callToAction } catch (e: RemoteException) { AdsLogger.error("", e); null }
            if (callToAction == null) adView.callToActionView?.visibility = View.INVISIBLE
            else {
                adView.callToActionView?.setVisibility(View.VISIBLE)
                (adView.callToActionView as Button).text =
                    try { ad.callToAction } catch (e: RemoteException) { AdsLogger.error("", e); null }
            }

            val icon: NativeAd.Image? = nativeAd.icon
            if (icon == null) adView.iconView?.setVisibility(View.GONE)
            else {
                (adView.iconView as ImageView).setImageDrawable(icon.drawable)
                adView.iconView?.setVisibility(View.VISIBLE)
            }

            val price = try { ad.price } catch (e: RemoteException) { AdsLogger.error("", e); null }
            if (price == null) adView.priceView?.setVisibility(View.INVISIBLE)
            else {
                adView.priceView?.setVisibility(View.VISIBLE)
                (adView.priceView as TextView).text =
                    try { ad.price } catch (e: RemoteException) { AdsLogger.error("", e); null }
            }

            val store = try { ad.store } catch (e: RemoteException) { AdsLogger.error("", e); null }
            if (store == null) adView.storeView?.setVisibility(View.INVISIBLE)
            else {
                adView.storeView?.setVisibility(View.VISIBLE)
                (adView.storeView as TextView).text =
                    try { ad.store } catch (e: RemoteException) { AdsLogger.error("", e); null }
            }

            // The star rating is a nullable Double, converted to Float for RatingBar after the
            // null check.
            if (nativeAd.starRating == null) adView.starRatingView?.setVisibility(View.INVISIBLE)
            else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView?.setVisibility(View.VISIBLE)
            }

            val advertiser = try { ad.advertiser } catch (e: RemoteException) { AdsLogger.error("", e); null }
            if (advertiser == null) adView.advertiserView?.setVisibility(View.INVISIBLE)
            else {
                (adView.advertiserView as TextView).text =
                    try { ad.advertiser } catch (e: RemoteException) { AdsLogger.error("", e); null }
                adView.advertiserView?.setVisibility(View.VISIBLE)
            }

            // Assigned last, after every asset view is registered and filled; any exception
            // earlier leaves the ad unattached to the view.
            adView.nativeAd = nativeAd
        } catch (e: Exception) { e.printStackTrace() }
    }
}
