/*
 * Tests the jyotirlinga list screen, its row clicks, and the app-open ad shown when the app comes
 * back to the front. The second test drives the activity lifecycle by hand and reads
 * AppOpenAdManager.appOpenAd, which the ad manager keeps between screens.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling

import ads.AppOpenAdManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShivJyotirlingActivityTest {
    @Test
    fun listsTheTwelveJyotirlingasAndOpensTheOneTapped() {
        val activity = Robolectric.buildActivity(ShivJyotirlingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        // A layout 20000 pixels tall binds all twelve rows, so row 4 has a view holder.
        list.layout(0, 0, 1080, 20000)
        assertEquals(12, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Kedarnath", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Kedarnath, Uttarakhand", row.findViewById<TextView>(R.id.subtitle).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(JyotirlingDetailsActivity::class.java.name, started.component!!.className)
        // The details screen is started with the tapped row's index under the position extra, here
        // 4.
        assertEquals(4, started.getIntExtra("position", -1))
    }

    @Test
    fun comingBackToTheAppShowsTheAppOpenAdAndLoadsTheNext() {
        // The controller is kept so the test can stop and restart the activity, and idling lets
        // the first ad finish loading.
        val screen = Robolectric.buildActivity(ShivJyotirlingActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val preloaded = AppOpenAdManager.appOpenAd!!
        assertNull("not shown while the app stays in front", preloaded.fullScreenContentCallback)

        // Pausing, stopping and starting again imitates leaving the app and returning; the ad
        // counts as shown once its full-screen callback has been set.
        screen.pause().stop()
        screen.start()
        assertNotNull("shown on coming back", preloaded.fullScreenContentCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(AppOpenAdManager.appOpenAd)
        assertTrue("the next one is loaded after its dismissal", AppOpenAdManager.appOpenAd !== preloaded)
    }
}
