/*
 * Robolectric tests for RingViewModel's tag search. search calls searchByTags and waits for the
 * first Success state from resultSource, then returns its media names. The tests change whether
 * the local WebApiServer is running and what the tones preference holds, which is the day of the
 * month of the last fetch. From this they check when the list is fetched and stored and when it is
 * read from the database.
 */
package app.ringtone

import ads.CommonUtils
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.remote.ApiClient
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.TagData
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ringtone.data.MediaRepository
import state.RingStatus.Success as SongsLoaded
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class RingViewModelTest {

    /**
     * The day of the month as a string. A successful fetch writes this to the tones preference.
     */
    private val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()

    private fun RingViewModel.search(vararg tags: String): List<String> {
        searchByTags(arrayListOf(*tags))
        // Waits at most twenty seconds, and only for a Success state; other states are skipped.
        return runBlocking { withTimeout(20_000) { resultSource.first { it is SongsLoaded } } }
            .let { (it as SongsLoaded).result.first.map(MediaData::name) }
    }

    /**
     * Stores one ring named and tagged "Stored", so database reads can be told apart from server
     * results.
     */
    private fun storeOneRing() = runBlocking {
        MediaRepository.replaceMediaTags(listOf(MediaData(9, "Stored", 2, "media/x.mp3", "images/x.png", 5)), listOf(TagData(1, 9, "Stored", 1)))
    }

    @Test
    fun aRingListIsFetchedDecryptedStoredAndReadByTags() {
        WebApiServer.start().use {
            val viewModel = RingViewModel()
            // The tag "Mahakal" matches two of the server's tones.
            assertEquals(listOf("Har Har Mahadev", "Mahakal Aarti"), viewModel.search("Mahakal"))
            val (media, tags) = (viewModel.resultSource.value as SongsLoaded).result
            assertEquals(listOf("Mantra", "Aarti", "Mahakal", "Damru"), tags)
            // A successful fetch records today's day of the month.
            assertEquals(today, CommonUtils.sharedPreferences.getString("tones", null))

            // The ring's file downloads from the address the list gives it
            assertEquals("http://127.0.0.1:18089/media/har_har_mahadev.mp3", media[0].mediapath)
            val file = ApiClient.getInstance().createService().downloadFile(media[0].mediapath).execute()
            assertEquals("audio/mpeg", file.body()!!.contentType().toString())
        }
    }

    @Test
    fun aListNotFetchedTodayIsAskedForEvenIfTheStoredDayHoldsTodaysFigures() {
        // Example: on day 5 this stores "15". That contains "5" but does not equal it, so the list
        // counts as not fetched today and the server is asked.
        CommonUtils.sharedPreferences.edit().putString("tones", "1$today").commit()
        storeOneRing()
        WebApiServer.start().use {
            // The server's four tones come first, followed by the stored ring.
            assertEquals(listOf("Om Namah Shivaya", "Har Har Mahadev", "Mahakal Aarti", "Damru Beat", "Stored"), RingViewModel().search())
        }
    }

    @Test
    fun aListFetchedTodayIsReadFromTheDatabaseUnlessNothingStoredMatches() {
        CommonUtils.sharedPreferences.edit().putString("tones", today).commit()
        storeOneRing()
        WebApiServer.start().use {
            // With today recorded, a tag that matches a stored ring is answered from the database.
            // "Aarti" matches nothing stored, so the server is asked.
            assertEquals(listOf("Stored"), RingViewModel().search("Stored"))
            assertEquals(listOf("Mahakal Aarti"), RingViewModel().search("Aarti"))
        }
    }

    @Test
    fun withoutTheServerTheStoredListIsShownAndNoDayRecorded() {
        storeOneRing()
        // With no server the fetch fails, the stored ring is shown and no day is written.
        assertEquals(listOf("Stored"), RingViewModel().search())
        assertNull(CommonUtils.sharedPreferences.getString("tones", null))
    }
}
