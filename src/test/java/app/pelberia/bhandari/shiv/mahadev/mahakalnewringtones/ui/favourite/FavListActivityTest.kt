/*
 * Robolectric tests for the favourites screen. Each test builds FavListActivity, lays out its list
 * so the rows have view holders, clicks a row, and reads what the activity started or showed.
 * Started screens are read from the shadow activity's queue of started intents. The main looper is
 * idled after each click so that posted work runs first.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.favourite

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.status.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavListActivityTest {
    /**
     * Builds the activity through its full start-up and lays the list out at 1080 by 5000 pixels;
     * without the measure and layout the RecyclerView binds no rows and
     * findViewHolderForAdapterPosition returns null.
     */
    private fun open(): Pair<FavListActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(FavListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return activity to list
    }

    @Test
    fun eachRowOpensTheFavouritesItNames() {
        val (activity, list) = open()
        assertEquals(2, list.adapter!!.itemCount)
        val expected = listOf(
            Triple(R.string.favourite_ringtones, RingListActivity::class.java, 0),
            Triple(R.string.favourite_messages, MessageActivity::class.java, 1),
        )
        // Row 0 must open RingListActivity and row 1 MessageActivity, both with isFav set to true;
        // nextStartedActivity removes the intent it returns, so each pass reads only its own row's
        // start.
        for ((title, screen, position) in expected) {
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals(activity.getString(title), row.findViewById<TextView>(R.id.title).text.toString())
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertTrue(started.getBooleanExtra("isFav", false))
        }
    }

    @Test
    fun withoutANetworkARowShowsTheNoInternetDialogWhoseOkClosesTheScreen() {
        val (activity, list) = open()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the click on row 1 must start nothing and show the no-internet
        // alert instead, and that alert's positive button finishes the activity.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No internet connection, please check your mobile internet connection.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
