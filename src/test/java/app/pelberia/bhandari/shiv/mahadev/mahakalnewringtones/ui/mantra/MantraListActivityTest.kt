/*
 * Tests the mantra list. It fills from the local web API server, reads the same day's data back
 * from the database, opens the player on a tap, and shows an error panel when it has nothing.
 * Loading runs off the main thread, so openList polls both the looper and the clock until rows or
 * the error panel appear.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra

import android.os.Looper
import android.view.View
import app.mantra.TextViewHolder
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class MantraListActivityTest {

    /** Opens the list and waits (main looper and the IO work) until its rows or its error panel show. */
    private fun openList(): MantraListActivity {
        val activity = Robolectric.buildActivity(MantraListActivity::class.java).setup().get()
        // Polls for at most 20 seconds; sleeping between idles gives the background work time to
        // post its result to the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.adapter.itemCount == 0 && activity.binding.llServerError.visibility != View.VISIBLE) {
            check(System.currentTimeMillis() < deadline) { "the list never loaded" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        activity.binding.recyclerView.measure(0, 0)
        activity.binding.recyclerView.layout(0, 0, 480, 800)
        return activity
    }

    /**
     * Reads each row's text through its TextViewHolder; this works only after openList has laid
     * the list out, since otherwise the holders are null.
     */
    private fun MantraListActivity.rowTitles() = (0 until adapter.itemCount).map {
        (binding.recyclerView.findViewHolderForAdapterPosition(it) as TextViewHolder).textView.text.toString()
    }

    @Test
    fun listLoadsFromTheServerThenTheSameDayFromTheDatabase() {
        // use stops the server when the block ends, even if an assertion fails.
        WebApiServer.start().use {
            val first = openList()
            assertEquals(listOf("Om Namah Shivaya", "Mahamrityunjaya Mantra", "Shiv Tandav Stotram"), first.rowTitles())
            assertEquals(View.GONE, first.binding.llServerError.visibility)

            // Asked again today, the server would put the first song's name back.
            AppDatabase.getInstance()!!.songDao().insertAllSongs(listOf(SongData("1", "Renamed", "media/x.mp3", 3)))
            // The stored rename shows up, which proves the second open read the database rather
            // than the server; the titles are compared as a set, so row order is not checked.
            assertEquals(setOf("Renamed", "Mahamrityunjaya Mantra", "Shiv Tandav Stotram"), openList().rowTitles().toSet())
        }
    }

    @Test
    fun rowOpensThePlayerAtThatSong() = WebApiServer.start().use {
        val list = openList()
        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(list).nextStartedActivity
        assertEquals(MantraPlayActivity::class.java.name, started.component!!.className)
        val player = Robolectric.buildActivity(MantraPlayActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1's index reaches the player both as its song position and as the pager's page.
        assertEquals(1, player.songPosition)
        assertEquals(1, player.binding.viewPager.currentItem)
        assertEquals("Mahamrityunjaya Mantra", player.binding.titleText.text.toString())
    }

    @Test
    fun emptyListShowsTheServerErrorPanel() {
        // No server and nothing stored: the list read is empty.
        val activity = openList()
        assertEquals(0, activity.adapter.itemCount)
        assertEquals(View.VISIBLE, activity.binding.llServerError.visibility)
    }
}
