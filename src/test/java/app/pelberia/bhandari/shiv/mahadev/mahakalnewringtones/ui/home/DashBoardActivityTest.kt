/*
 * Robolectric tests for the home screen's menu grid and navigation drawer. Each test clicks a grid
 * row or a drawer item, idles the main looper, and checks the intent started or the dialog shown.
 * Grid clicks pass through an ad gate whose request count is AppOpenAdManager.showAdCount, so the
 * grid test sets that count before clicking.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home

import ads.AppOpenAdManager
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.download.DownloadListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.favourite.FavListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling.ShivJyotirlingActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.status.MessageActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.wallpaper.GalleryActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DashBoardActivityTest {

    /**
     * JUnit makes a new instance of the test class for each test, so each test gets its own
     * freshly started DashBoardActivity.
     */
    private val activity = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the next started intent off the shadow's queue, so each call sees each start only once.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Fires the drawer menu item with the given id as if it were tapped, then idles the looper so
     * that the resulting start or dialog has already happened.
     */
    private fun drawerItem(id: Int) {
        (activity.binding.navigationView as NavigationView).menu.performIdentifierAction(id, 0)
        idle()
    }

    @Test
    fun eachMenuRowOpensItsScreenThroughTheGate() {
        // Lays the grid out at 1080 by 4000, tall enough for all six rows to be bound.
        val list = activity.binding.recyclerView as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val screens = listOf(
            Triple("Ringtones", RingListActivity::class.java, "fromactivity" to "main"),
            Triple("Wallpaper", GalleryActivity::class.java, "fromactivity" to "gallery"),
            Triple("Mantra", MantraListActivity::class.java, "fromclass" to "dhun"),
            Triple("Jyotirlingas", ShivJyotirlingActivity::class.java, null),
            Triple("Status", MessageActivity::class.java, "fromclass" to "messageactivity"),
            Triple("Favourites", FavListActivity::class.java, null),
        )
        // the first click is the gate's twelfth request: it goes through an interstitial before the screen
        AppOpenAdManager.showAdCount = 11
        // For each row this checks its title, the screen it starts and, where given, one string
        // extra naming the caller; a null extra means nothing beyond the screen is checked.
        screens.forEachIndexed { row, (title, screen, extra) ->
            val view = list.findViewHolderForAdapterPosition(row)!!.itemView
            assertEquals(title, (view.findViewById<TextView>(R.id.title)).text.toString())
            view.performClick()
            idle()
            val intent = started()
            assertEquals(screen.name, intent.component!!.className)
            if (extra != null) assertEquals(extra.second, intent.getStringExtra(extra.first))
        }
        // After six clicks the queue must be empty, so no click, not even the one that went
        // through the interstitial, started a screen twice.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theDrawerOpensTheDownloadsList() {
        drawerItem(R.id.nav_downloads)
        assertEquals(DownloadListActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theRateDialogOpensTheStorePageOrWaitsForLater() {
        drawerItem(R.id.nav_rate)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The negative button only dismisses the dialog: the activity stays open and nothing
        // starts.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The positive button opens this package's store page through a market URI sent with
        // ACTION_VIEW.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), intent.data)
    }

    @Test
    fun theDrawerSharesTheAppThroughTheGate() {
        drawerItem(R.id.nav_share)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sharing starts a chooser that wraps a plain-text ACTION_SEND whose subject and text are
        // both the app name.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
