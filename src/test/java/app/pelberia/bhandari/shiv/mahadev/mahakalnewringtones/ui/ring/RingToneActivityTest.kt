/*
 * Robolectric tests for the tone player screen, run against a local WebApiServer that serves
 * fixture audio. setUp seeds the repository with three tones and fakes media durations. player
 * opens the screen on one tone and waits until it is downloaded and prepared. The tests then drive
 * the buttons and check what that produces: the downloaded bytes, playback state, the favourite
 * rows, system sound settings, the share intent and the saved copy. Each server-backed test keeps
 * the server open with use for its whole body, because downloads and saves happen after clicks.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ads.AppOpenAdManager
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.TagData
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import ringtone.data.MediaRepository
import webapi.WebApiServer

@RunWith(RobolectricTestRunner::class)
class RingToneActivityTest {
    /**
     * Tone paths are absolute URLs under this base, and served() strips the base again to find the
     * fixture file the server returns.
     */
    private val base = "http://127.0.0.1:18089/"
    /**
     * Ids run 1 to 3 in list order, so tones[id - 1] is the tone with that id; waitForTone depends
     * on this.
     */
    private val tones = arrayListOf(
        MediaData(1, "Om Namah Shivaya", 2, base + "media/om_namah_shivaya.mp3", "", 40),
        MediaData(2, "Har Har Mahadev", 2, base + "media/har_har_mahadev.mp3", "", 30),
        MediaData(3, "Mahakal Aarti", 2, base + "media/mahakal_aarti.mp3", "", 20),
    )

    @Before
    fun setUp() {
        AppOpenAdManager.showAdCount = 0
        // Every media source reports a 1000 ms length. The player shows that as seek bar max 1 and
        // a total of 0:01.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Gives the test an external storage directory, which the save to Download Music and the
        // media store inserts need.
        ShadowEnvironment.addExternalDir("sdcard")
        // Seeds the database with the same three tones and one tag, so database screens such as
        // the favourites list can resolve tone ids.
        runBlocking { MediaRepository.replaceMediaTags(tones, listOf(TagData(1, 1, "Mantra", 1))) }
    }

    /**
     * Example: base + "media/har_har_mahadev.mp3" becomes
     * "/webapi/files/media/har_har_mahadev.mp3". That is the resource the server sends, so
     * downloaded files can be compared byte for byte.
     */
    private fun served(tone: MediaData) =
        javaClass.getResourceAsStream("/webapi/" + tone.mediapath.removePrefix(base).replace("media/", "files/media/"))!!.readAllBytes()

    /**
     * The whole list goes in as the playlist, so next and previous have neighbours. The call
     * returns only once ringId's tone is ready.
     */
    private fun player(ringId: Int): RingToneActivity {
        val intent = Intent().putExtra("ringid", ringId).putExtra("list", tones)
        return Robolectric.buildActivity(RingToneActivity::class.java, intent).setup().get().also { waitForTone(it, ringId) }
    }

    /** Waits until the tone is downloaded and prepared, then delivers the prepared event as a device does after prepare(). */
    private fun waitForTone(activity: RingToneActivity, id: Int) {
        // Both the file name, which is the tone id, and the title must match the expected tone. A
        // file or title left over from the previous tone therefore can't end the wait early.
        waitFor("tone $id") {
            activity.audioFile?.name == "$id" && activity.binding.titleText.text.toString() == tones[id - 1].name
        }
        shadowOf(activity.mediaPlayer).invokePreparedListener()
    }

    /**
     * Taps the share button, then the option row at this index, then OK. The tests below show that
     * rows 0 to 2 write the ringtone, alarm and notification settings and row 3 shares.
     */
    private fun pickSetAs(activity: RingToneActivity, option: Int) {
        activity.binding.shareButton.performClick()
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_options)
        options.row(option).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
    }

    @Test
    fun theToneDownloadsAndPlays() {
        WebApiServer.start().use {
            val activity = player(2)
            // The file must hold exactly the served bytes and sit in a folder under filesDir that
            // is named after the app.
            assertArrayEquals(served(tones[1]), activity.audioFile!!.readBytes())
            assertEquals(File(activity.filesDir, activity.getString(R.string.app_name)), activity.audioFile!!.parentFile)
            assertTrue(activity.mediaPlayer.isPlaying)
            assertEquals(1, activity.binding.seekBar.max)
            assertEquals("0:01", activity.binding.totalTimeText.text.toString())

            // Pausing stops the player and switches the button to the play icon.
            activity.binding.playPauseButton.performClick()
            assertFalse(activity.mediaPlayer.isPlaying)
            assertEquals(R.drawable.ic_play, shadowOf(activity.binding.playPauseButton.drawable).createdFromResId)
        }
    }

    @Test
    fun nextAndPreviousMoveThroughTheList() {
        WebApiServer.start().use {
            val activity = player(2)
            // Starting from tone 2, next moves to 3, and two presses of previous walk back to 1.
            // Each tone must become the downloaded file and its title must show before the next
            // step.
            activity.binding.nextButton.performClick()
            waitForTone(activity, 3)
            assertArrayEquals(served(tones[2]), activity.audioFile!!.readBytes())
            activity.binding.previousButton.performClick()
            waitForTone(activity, 2)
            activity.binding.previousButton.performClick()
            waitForTone(activity, 1)
            assertTrue(activity.mediaPlayer.isPlaying)
        }
    }

    @Test
    fun theIndexStaysInTheListAndStillWhileATrackDownloads() {
        WebApiServer.start().use {
            // currentIndex is the position in the list, not the id, so id 1 is index 0.
            val unknown = player(1).also { assertEquals(0, it.currentIndex) }
            unknown.binding.previousButton.performClick()
            // previous at index 0 and next at the last index leave the index where it was.
            assertEquals("no tone before the first", 0, unknown.currentIndex)

            val last = player(3)
            last.binding.nextButton.performClick()
            assertEquals("no tone after the last", 2, last.currentIndex)

            // While isLoading is set, previous is ignored, so the index can't move during a
            // download.
            last.isLoading = true
            last.binding.previousButton.performClick()
            assertEquals(2, last.currentIndex)

            // This screen is built without player(), because waitForTone would index tones[98] for
            // an id that isn't listed.
            val notListed = Robolectric.buildActivity(RingToneActivity::class.java,
                Intent().putExtra("ringid", 99).putExtra("list", tones)).setup().get()
            assertEquals("an id not in the list plays the first", 0, notListed.currentIndex)
        }
    }

    @Test
    fun withoutANetworkNoToneIsFetched() {
        // The network is cut before setup(), so the screen's first fetch already sees no
        // connection.
        val controller = Robolectric.buildActivity(RingToneActivity::class.java, Intent().putExtra("ringid", 1).putExtra("list", tones))
        disconnect(controller.get())
        val activity = controller.setup().get()
        // The condition always holds, so this only idles the looper once to let posted work run.
        waitFor("the looper") { true }
        assertNull(activity.audioFile)
        // Instead of a download, an AlertDialog is left showing.
        assertTrue(ShadowDialog.getShownDialogs().any { it is androidx.appcompat.app.AlertDialog && it.isShowing })
    }

    @Test
    fun theFavouriteTogglesAndTheFavouritesListShowsIt() {
        WebApiServer.start().use {
            val activity = player(2)
            // Reads which drawable resource the favourite button was last given, which tells
            // filled from empty.
            fun heart() = shadowOf(activity.binding.favouriteButton.drawable).createdFromResId
            activity.binding.favouriteButton.performClick()
            waitFor("the filled heart") { heart() == R.drawable.ic_favourite_filled }
            // A non-null result means a favourites row for id 2 now exists.
            assertNotNull(AppDatabase.getInstance()!!.favouriteDao().isFavourite(2))

            // With isFav, RingListActivity lists only favourites, matched against the tones seeded
            // in setUp.
            val favourites = Robolectric.buildActivity(RingListActivity::class.java,
                Intent().putExtra("isFav", true)).setup().get()
            waitFor("the favourites list") { favourites.filteredSongs.map(MediaData::name) == listOf("Har Har Mahadev") }

            // A second click removes the row, and the empty heart returns.
            activity.binding.favouriteButton.performClick()
            waitFor("the empty heart") { heart() == R.drawable.ic_favourite_border }
            assertNull(AppDatabase.getInstance()!!.favouriteDao().isFavourite(2))
        }
    }

    @Test
    fun eachSetAsWritesItsSetting() {
        WebApiServer.start().use {
            val activity = player(2)
            val resolver = activity.contentResolver
            // Settings and toast messages are listed in picker row order, so option indexes both
            // lists.
            val settings = listOf(Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND)
            val messages = listOf("Ringtone set successfully", "Alarm tone set successfully", "Notification tone set successfully")
            for (option in 0..2) {
                pickSetAs(activity, option)
                // The setting and its toast both arrive asynchronously. Waiting for each makes
                // sure one option has finished before the next option starts.
                waitFor(settings[option]) { Settings.System.getString(resolver, settings[option]) != null }
                waitFor(messages[option]) { ShadowToast.getTextOfLatestToast() == messages[option] }
            }
            val uris = settings.map { Settings.System.getString(resolver, it) }
            // All three settings point at media store audio entries. Three distinct URIs show that
            // each option inserted its own copy.
            assertTrue(uris.all { it.startsWith("content://media/external/audio/media/") })
            assertEquals("each option saves its own copy", 3, uris.toSet().size)
        }
    }

    @Test
    fun setAsWaitsForTheWriteSettingsPermission() {
        WebApiServer.start().use {
            val controller = Robolectric.buildActivity(RingToneActivity::class.java, Intent().putExtra("ringid", 2).putExtra("list", tones))
            val activity = controller.setup().get()
            waitForTone(activity, 2)
            val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java))
            // MODE_ERRORED makes the write-settings check fail for this app.
            appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
            // Clears the dialogs from setup, so getLatestDialog stays null unless the share button
            // opens a new one.
            ShadowDialog.reset()

            activity.binding.shareButton.performClick()
            // Without the permission, the share button sends the user to the system screen for
            // managing write settings.
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
            assertNull("no picker yet", ShadowDialog.getLatestDialog())

            // pause then resume acts as a return from that screen. The picker opens only on a
            // resume that finds the permission granted.
            controller.pause().resume()
            assertNull("still not allowed", ShadowDialog.getLatestDialog())
            appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
            controller.pause().resume()
            assertNotNull("allowed on return: the picker", ShadowDialog.getLatestDialog().findViewById(R.id.rv_options))
        }
    }

    @Test
    fun shareSendsTheSavedCopy() {
        WebApiServer.start().use {
            val activity = player(2)
            // Option 3 is the share row. It saves a copy and then starts a chooser.
            pickSetAs(activity, 3)
            waitFor("the share") { shadowOf(activity).peekNextStartedActivity() != null }
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser wraps a SEND intent whose stream is the saved media store copy.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertTrue(stream.toString().startsWith("content://media/external/audio/media/"))
        }
    }

    @Test
    fun theSaveLandsInTheDownloadMusicFolder() {
        WebApiServer.start().use {
            val activity = player(2)
            activity.binding.setRingtoneButton.performClick()
            // btn_yes confirms the download prompt that the save button opens.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()

            // The folder DownloadListActivity lists
            val folder = File(activity.externalMediaDirs[0], "Download Music")
            // The saved file takes the tone's display name plus .mp3.
            val saved = File(folder, "Har Har Mahadev.mp3")
            // The toast names the folder and appears only after the save finishes, so it gates the
            // byte check.
            waitFor("the saved file") { ShadowToast.getTextOfLatestToast() == "Download successfully at :$folder" }
            assertArrayEquals(served(tones[1]), saved.readBytes())
        }
    }

    @Test
    fun durationsShowMinutesAndTwoDigitSeconds() {
        // 125000 ms is 125 s, which gives 2:05. 59999 ms drops the fraction and gives 0:59, not
        // 1:00. Seconds always take two digits, and minutes can run past 9.
        assertEquals("2:05", RingToneActivity.formatDuration(125_000))
        assertEquals("0:59", RingToneActivity.formatDuration(59_999))
        assertEquals("10:00", RingToneActivity.formatDuration(600_000))
        assertEquals("0:00", RingToneActivity.formatDuration(0))
    }
}
