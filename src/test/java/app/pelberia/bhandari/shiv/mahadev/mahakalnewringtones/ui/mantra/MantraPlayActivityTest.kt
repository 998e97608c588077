/*
 * Tests the mantra player: downloading and playing a song, moving between songs with the pager and
 * buttons, the repeat count and its dialog, the one-shot clips, and the aarti and flower
 * animations. Before each test the three songs are stored in the database, and ShadowMediaPlayer
 * is told every source lasts one second, so advancing the main looper's clock by a second
 * completes one play. Most tests write the song files first, so the player plays from disk and
 * needs no server; only songDownloadsAndPlays fetches a file.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra

import ads.CommonUtils
import ads.OrbitAnimation
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.util.DropAnimationView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class MantraPlayActivityTest {

    /**
     * These URLs are where a song missing from disk is fetched; songDownloadsAndPlays serves them
     * with WebApiServer.
     */
    private val songs = listOf(
        SongData("1", "Om Namah Shivaya", "http://127.0.0.1:18089/media/song_om_namah_shivaya.mp3", 3),
        SongData("2", "Mahamrityunjaya Mantra", "http://127.0.0.1:18089/media/song_mahamrityunjaya.mp3", 3),
        SongData("3", "Shiv Tandav Stotram", "http://127.0.0.1:18089/media/song_shiv_tandav.mp3", 3),
    )
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun storeSongs() {
        // Every song plays for one second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The player reads its song list from this table, so the table must be filled before any
        // activity is built.
        AppDatabase.getInstance()!!.songDao().insertAllSongs(songs)
    }

    /**
     * A song's file lives under the files directory, in a folder named after the app, and is named
     * by the song name followed by its id, for example Om Namah Shivaya1.
     */
    private fun songFile(song: SongData) = File(
        RuntimeEnvironment.getApplication().filesDir,
        RuntimeEnvironment.getApplication().getString(R.string.app_name) + File.separator + song.name + song.id
    )

    /** Stores the songs' files, as earlier downloads left them. */
    private fun storeFiles() = songs.forEach { songFile(it).apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1)) }

    /**
     * Opens the player on the song index passed as pos, then idles the looper so playback has
     * begun.
     */
    private fun openPlayer(pos: Int): MantraPlayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MantraPlayActivity::class.java).putExtra("pos", pos)
        return Robolectric.buildActivity(MantraPlayActivity::class.java, intent).setup().get().also { looper.idle() }
    }

    private val MediaPlayer.state get() = shadowOf(this).state

    private fun MantraPlayActivity.playing() = shadowOf(mediaPlayer).dataSource

    /**
     * The repeat dialog is told apart from other dialogs by its tv_description view; this returns
     * null while it has not been shown.
     */
    private fun repeatDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tv_description) != null }

    /**
     * The data source the player should be using when it plays the song's stored file.
     */
    private fun source(song: SongData) = DataSource.toDataSource(songFile(song).path)

    @Test
    fun songDownloadsAndPlays() = WebApiServer.start().use {
        // The media lasts three seconds here, so the progress bar's maximum is 3 and the total
        // time reads 0:03.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val player = openPlayer(0)
        val deadline = System.currentTimeMillis() + 20_000
        // The download runs off the main thread, so the loop polls until the player reaches
        // STARTED and fails after 20 seconds.
        while (player.mediaPlayer.state != State.STARTED) {
            check(System.currentTimeMillis() < deadline) { "the song never played" }
            looper.idle()
            Thread.sleep(10)
        }
        // The saved file must hold exactly the bytes served, and the loading dialog must have been
        // cleared.
        val served = javaClass.getResourceAsStream("/webapi/files/media/song_om_namah_shivaya.mp3")!!.readBytes()
        assertArrayEquals(served, songFile(songs[0]).readBytes())
        assertEquals(source(songs[0]), player.playing())
        assertNull(CommonUtils.loadingDialog)
        assertEquals(3, player.binding.progressBar.max)
        assertEquals("0:03", player.binding.totalTimeText.text.toString())

        // The progress ticks each second.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, player.binding.progressBar.progress)
        assertEquals("0:01", player.binding.currentTimeText.text.toString())
    }

    @Test
    fun pagerAndPreviousNextMoveTogether() {
        storeFiles()
        val player = openPlayer(1)
        assertEquals(source(songs[1]), player.playing())

        // Next moves the pager, the position, the title and playback together, here from song 1 to
        // song 2, and the new song starts playing.
        player.binding.nextButton.performClick()
        looper.idle()
        assertEquals(2, player.binding.viewPager.currentItem)
        assertEquals(2, player.songPosition)
        assertEquals("Shiv Tandav Stotram", player.binding.titleText.text.toString())
        assertEquals(source(songs[2]), player.playing())
        assertEquals(State.STARTED, player.mediaPlayer.state)

        // Two previous clicks take the player from song 2 back to song 0.
        player.binding.previousButton.performClick()
        player.binding.previousButton.performClick()
        looper.idle()
        assertEquals(0, player.binding.viewPager.currentItem)
        assertEquals(source(songs[0]), player.playing())

        // A swipe to a page plays its song too.
        player.binding.viewPager.currentItem = 1
        looper.idle()
        assertEquals(1, player.songPosition)
        assertEquals(source(songs[1]), player.playing())
    }

    @Test
    fun pageMovesStopAtTheFirstAndLastSongs() {
        storeFiles()
        val first = openPlayer(0)
        // Previous at the first song and next at the last leave the page and the playing song as
        // they were.
        first.binding.previousButton.performClick()
        looper.idle()
        assertEquals(0, first.binding.viewPager.currentItem)
        assertEquals(0, first.songPosition)

        val last = openPlayer(2)
        last.binding.nextButton.performClick()
        looper.idle()
        assertEquals(2, last.binding.viewPager.currentItem)
        assertEquals(source(songs[2]), last.playing())
    }

    @Test
    fun songRepeatsItsCountThenAsksAndPlaysAgain() {
        storeFiles()
        val player = openPlayer(0)
        // Each one-second tick completes one play. The count starts at 1 and rises by one per
        // completion, so after 107 ticks it reads 108 and the song is still playing.
        repeat(107) { looper.idleFor(Duration.ofSeconds(1)) }
        assertEquals(108, player.currentRepeat)
        assertEquals(State.STARTED, player.mediaPlayer.state)
        assertNull(repeatDialog())

        // The 108th completion stops playback and shows the dialog instead of starting another
        // play.
        looper.idleFor(Duration.ofSeconds(1))
        val dialog = repeatDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals("The mantra has played 108 times. Play it again?",
            dialog.findViewById<TextView>(R.id.tv_description).text.toString())
        assertEquals(State.PLAYBACK_COMPLETED, player.mediaPlayer.state)

        // OK hides the dialog, resets the count to 1 and plays again.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        looper.idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, player.currentRepeat)
        assertEquals(State.STARTED, player.mediaPlayer.state)
    }

    @Test
    fun anotherSongStartsItsCountAgain() {
        storeFiles()
        val player = openPlayer(0)
        // Three completions bring the count to 4, and moving to another song resets it to 1.
        repeat(3) { looper.idleFor(Duration.ofSeconds(1)) }
        assertEquals(4, player.currentRepeat)
        assertEquals(source(songs[0]), player.playing())

        player.binding.nextButton.performClick()
        looper.idle()
        assertEquals(1, player.currentRepeat)
    }

    @Test
    fun clipsPlayOnce() {
        storeFiles()
        val player = openPlayer(0)
        // A clip plays once in secondaryPlayer, from a raw resource and without looping.
        player.binding.jaiMahakalButton.performClick()
        val jaiMahakal = player.secondaryPlayer!!
        assertEquals(R.raw.jai_mahakal_audio_file, shadowOf(jaiMahakal).sourceResId)
        assertEquals(State.STARTED, jaiMahakal.state)
        assertFalse(jaiMahakal.isLooping)

        // Each clip gets a new player, and the previous one is released and reaches END, whichever
        // clip comes next.
        player.binding.shivTandavButton.performClick()
        assertNotSame(jaiMahakal, player.secondaryPlayer)
        assertEquals(R.raw.shiv_tandav_audio_file, shadowOf(player.secondaryPlayer!!).sourceResId)
        assertEquals(State.STARTED, player.secondaryPlayer!!.state)
        assertEquals("a new clip ends the one playing", State.END, jaiMahakal.state)
        val shivTandav = player.secondaryPlayer!!
        player.binding.jaiMahakalButton.performClick()
        assertEquals(State.END, shivTandav.state)
    }

    @Test
    fun aartiOrbitsAndFlowersFallOnTheirToggles() {
        storeFiles()
        val player = openPlayer(0)
        val artin = player.binding.artin
        // The first tap shows the lamp with an OrbitAnimation; the second hides it and clears the
        // animation.
        player.binding.aartiButton.performClick()
        assertEquals(View.VISIBLE, artin.visibility)
        assertTrue(artin.animation is OrbitAnimation)
        player.binding.aartiButton.performClick()
        assertEquals(View.GONE, artin.visibility)
        assertNull(artin.animation)

        val dropView = player.binding.dropView
        // After 300 ms of looper time the flowers fall from six drawables; the second tap hides
        // the view and sets the class-level stop flag.
        player.binding.flowersButton.performClick()
        looper.idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, dropView.visibility)
        assertFalse(DropAnimationView.isStopped)
        assertEquals(6, dropView.drawableList.size)
        player.binding.flowersButton.performClick()
        assertEquals(View.GONE, dropView.visibility)
        assertTrue(DropAnimationView.isStopped)
    }
}
