/*
 * Tests the ringtone list: loading from the local web API server, narrowing by tags and by search,
 * opening the player on a row, and the behaviour without a network. Loading and tag filtering can
 * finish after the call that starts them, so the tests wait on filteredSongs through waitFor
 * instead of reading it at once. Rows of both the tag list and the song list are reached through
 * row.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import ads.AppOpenAdManager
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class RingListActivityTest {

    @Before
    fun setUp() {
        // AppOpenAdManager.showAdCount is shared state that outlives a test, so it is reset here
        // to keep a count left by another test from gating these clicks; every tone lasts one
        // second.
        AppOpenAdManager.showAdCount = 0
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Builds the activity and waits until all four rings from the server are listed.
     */
    private fun loadedList(): RingListActivity {
        val activity = Robolectric.buildActivity(RingListActivity::class.java).setup().get()
        waitFor("the ring list") { activity.filteredSongs.size == 4 }
        return activity
    }

    private fun RingListActivity.shown() = filteredSongs.map(MediaData::name)

    /**
     * A tag is found by its index in tags; its card_2 view takes the click, and its card_check
     * view shows when the tag is selected.
     */
    private fun RingListActivity.clickTag(name: String) {
        binding.rcViewTags.row(tags.indexOf(name)).findViewById<View>(R.id.card_2).performClick()
    }

    private fun RingListActivity.tagChecked(name: String) =
        binding.rcViewTags.row(tags.indexOf(name)).findViewById<View>(R.id.card_check).visibility == View.VISIBLE

    @Test
    fun theListLoadsWithItsTagsAndATagNarrowsIt() {
        WebApiServer.start().use {
            val activity = loadedList()
            // All comes first and starts selected, and an empty selection means every ring is
            // shown.
            assertEquals(listOf("All", "Mantra", "Aarti", "Mahakal", "Damru"), activity.tags)
            assertTrue(activity.tagChecked("All"))

            activity.clickTag("Mahakal")
            waitFor("the tag's rings") { activity.filteredSongs.size == 2 }
            assertEquals(listOf("Har Har Mahadev", "Mahakal Aarti"), activity.shown())
            assertTrue(activity.tagChecked("Mahakal"))
            assertFalse(activity.tagChecked("All"))
        }
    }

    @Test
    fun tagsAddUpAndToggleAndAllClearsThem() {
        WebApiServer.start().use {
            val activity = loadedList()
            // Selected tags add up, so Aarti and Damru together show the rings of either one; a
            // second click on Aarti removes it, and All empties the selection.
            activity.clickTag("Aarti")
            activity.clickTag("Damru")
            waitFor("two tags' rings") { activity.shown() == listOf("Mahakal Aarti", "Damru Beat") }
            activity.clickTag("Aarti")
            waitFor("one tag's rings") { activity.shown() == listOf("Damru Beat") }
            assertEquals(listOf("Damru"), activity.selectedTags)

            activity.clickTag("All")
            waitFor("every ring") { activity.filteredSongs.size == 4 }
            assertTrue(activity.selectedTags.isEmpty())
            assertTrue(activity.tagChecked("All"))
        }
    }

    @Test
    fun theSearchFiltersAsTheUserTypesAndClosingItShowsAll() {
        WebApiServer.start().use {
            val activity = loadedList()
            val search = activity.binding.searchView
            // Matching ignores case, can hit any part of the name, and applies as the query
            // changes, with no submit needed.
            search.setQuery("MAHA", false)
            assertEquals("any case, any part of the name", listOf("Har Har Mahadev", "Mahakal Aarti"), activity.shown())
            search.setQuery("shiva", false)
            assertEquals(listOf("Om Namah Shivaya"), activity.shown())

            // When nothing matches, the song list is hidden and the no-records text is shown.
            search.setQuery("trishul", false)
            assertTrue(activity.filteredSongs.isEmpty())
            assertEquals(View.GONE, activity.binding.rcViewSongs.visibility)
            assertEquals(View.VISIBLE, activity.binding.tvNorecords.visibility)

            // The close button clears the text; with the text empty it closes the search
            val close = search.findViewById<View>(androidx.appcompat.R.id.search_close_btn)
            close.performClick()
            close.performClick()
            assertTrue("closed as usual", search.isIconified)
            assertEquals(4, activity.filteredSongs.size)
            assertEquals(View.VISIBLE, activity.binding.rcViewSongs.visibility)
            assertEquals(View.GONE, activity.binding.tvNorecords.visibility)
        }
    }

    @Test
    fun aRowOpensThePlayerOnThatTone() {
        WebApiServer.start().use {
            val activity = loadedList()
            // After filtering to aarti, row 0 is Mahakal Aarti; the player gets its ringid, 3, but
            // receives all four tones rather than the filtered list.
            activity.binding.searchView.setQuery("aarti", false)
            activity.binding.rcViewSongs.row(0).performClick()
            waitFor("the player's start") { shadowOf(activity).peekNextStartedActivity() != null }

            val started: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(RingToneActivity::class.java.name, started.component!!.className)
            assertEquals(3, started.getIntExtra("ringid", 0))
            val player = Robolectric.buildActivity(RingToneActivity::class.java, started).setup().get()
            assertEquals("the whole list goes along", 4, player.mediaList.size)
            waitFor("the tone") { player.binding.titleText.text.toString() == "Mahakal Aarti" }
        }
    }

    /**
     * True when any dialog shown so far is an AlertDialog that is still showing; callers reset
     * ShadowDialog first so that only new dialogs count.
     */
    private fun noInternetShown() = ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing }

    @Test
    fun withoutANetworkNothingLoadsAndNoRowOpens() {
        WebApiServer.start().use {
            val loaded = loadedList()
            // Cutting the network after loading makes a row click show the no-internet alert and
            // start nothing.
            disconnect(loaded)
            ShadowDialog.reset()
            loaded.binding.rcViewSongs.row(0).performClick()
            assertNull(shadowOf(loaded).nextStartedActivity)
            assertTrue(noInternetShown())

            ShadowDialog.reset()
            // Here the network is cut before setup, so creation already finds no connection; the
            // sleep and the wait give any load a chance to run before allSongs is checked to be
            // empty.
            val controller = Robolectric.buildActivity(RingListActivity::class.java)
            disconnect(controller.get())
            val activity = controller.setup().get()
            assertTrue(noInternetShown())
            Thread.sleep(300)
            waitFor("the looper") { true }
            assertTrue(activity.allSongs.isEmpty())
        }
    }
}
