/*
 * Runs MantraViewModel against a local WebApiServer and checks the once-a-day fetch rule: the day
 * of month stored under "mantraSongs" decides whether songs come from the network or from the
 * database. One test expects a fetch to store both the songs and today's day. The other seeds
 * today's day and one stored song and expects only that song.
 */
package app.mantra

import ads.CommonUtils
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ringtone.data.MediaRepository
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class MantraViewModelTest {

    private val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()

    private fun MantraViewModel.read(): List<SongData> {
        readTrackFiles()
        // Waits at most 20 seconds for the first SongsLoaded emission, skipping any earlier
        // states, then unwraps its list.
        return runBlocking { withTimeout(20_000) { songs.first { it is SongsLoaded } } }.let { (it as SongsLoaded).songs }
    }

    @Test
    fun songsNotFetchedTodayAreFetchedStoredAndRead() {
        // use closes the server when the block ends, even if an assertion fails.
        WebApiServer.start().use {
            val songs = MantraViewModel().read()
            assertEquals(listOf("Om Namah Shivaya", "Mahamrityunjaya Mantra", "Shiv Tandav Stotram"), songs.map { it.name })
            assertEquals("http://127.0.0.1:18089/media/song_om_namah_shivaya.mp3", songs[0].path)
        }
        assertEquals(today, CommonUtils.sharedPreferences.getString("mantraSongs", null))
        assertEquals(3, runBlocking { MediaRepository.getAllSongs() }!!.size)
    }

    @Test
    fun songsFetchedTodayAreReadFromTheDatabase() {
        CommonUtils.sharedPreferences.edit().putString("mantraSongs", today).commit()
        // The server still runs during this test, so only the stored date keeps its three songs
        // out of the result.
        AppDatabase.getInstance()!!.songDao().insertAllSongs(listOf(SongData("9", "Stored", "media/x.mp3", 3)))
        WebApiServer.start().use {
            assertEquals(listOf("Stored"), MantraViewModel().read().map { it.name })
        }
    }
}
