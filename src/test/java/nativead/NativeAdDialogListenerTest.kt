/*
 * Hands NativeAdDialogListener an ad that has only a headline, call to action, price and star
 * rating. It checks that the dialog is shown with those assets filled in, that absent text assets
 * are INVISIBLE and the absent icon is GONE, and that the ad is set on the NativeAdView enclosing
 * the views.
 */
package nativead

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.RemoteNativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdDialogListenerTest {

    @Test
    fun theDialogShowsTheAdsAssetsAndHidesTheMissingOnes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = Dialog(activity)
        // RemoteNativeAd takes headline, body, call to action, icon, media, price, store, star
        // rating and advertiser in that order; null marks an absent asset.
        val ad = NativeAd(RemoteNativeAd("Shiv Temple Guide", null, "Install", null, null, "Free", null, 4.5, null))

        NativeAdDialogListener(activity, dialog).onNativeAdLoaded(ad)

        assertTrue(dialog.isShowing)
        val headline = dialog.findViewById<TextView>(R.id.ad_headline)
        assertEquals("Shiv Temple Guide", headline.text.toString())
        assertEquals("Install", dialog.findViewById<Button>(R.id.ad_call_to_action).text.toString())
        assertEquals("Free", dialog.findViewById<TextView>(R.id.ad_price).text.toString())
        // RatingBar keeps a float, so 4.5 is compared as 4.5f with zero tolerance, which is exact
        // because 4.5 is representable in binary.
        assertEquals(4.5f, dialog.findViewById<RatingBar>(R.id.ad_stars).rating, 0f)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.ad_body).visibility)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.ad_store).visibility)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.ad_advertiser).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ad_icon).visibility)
        var adView: View = headline
        // Climbs from the headline through its parents to the enclosing NativeAdView.
        while (adView !is NativeAdView) adView = adView.parent as View
        assertSame(ad, adView.nativeAd)
    }
}
