/*
 * Drives DownloadListActivity under Robolectric with real files in "Download Music" under the
 * first external media directory. Each test writes its files, starts the activity, lays the list
 * out by hand so rows get holders, and clicks a row's delete or share icon. Results of a delete
 * are checked only after idling the main looper, since the delete passes through the ad step
 * first. Sharing starts a chooser at once.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.download

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadListActivityTest {
    // the device's shared storage, where the app's media directory lies
    @Before
    fun mountStorage() {
        ShadowEnvironment.addExternalDir("storage")
    }

    private fun saved(vararg names: String): List<File> {
        val dir = File(RuntimeEnvironment.getApplication().externalMediaDirs[0], "Download Music")
        dir.mkdirs()
        // Each file's content is its own name, so the files are non-empty and distinct.
        return names.map { File(dir, it).apply { writeText(it) } }
    }

    private fun open(): Pair<DownloadListActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(DownloadListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // measure(0, 0) followed by a 1080 by 5000 layout gives the list room to bind every test
        // row, so findViewHolderForAdapterPosition returns a holder rather than null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return activity to list
    }

    @Test
    fun listsTheSavedFilesAndDeletesTheOneTapped() {
        val (om, har) = saved("om.mp3", "har.mp3")
        val (activity, list) = open()
        assertEquals(activity.getString(R.string.downloads), activity.supportActionBar!!.title)
        assertEquals(2, list.adapter!!.itemCount)
        // The row is found by the file's index in downloadedFiles rather than assumed to be 0,
        // because the test does not fix the order of the two files.
        val row = list.findViewHolderForAdapterPosition(activity.downloadedFiles.indexOf(om))!!.itemView
        assertEquals("om.mp3", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(om.path, row.findViewById<TextView>(R.id.tv_path).text.toString())

        row.findViewById<View>(R.id.iv_delete).performClick()
        // Lets the deferred delete run, and with it the adapter update and the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(om.exists())
        assertEquals(listOf(har), activity.downloadedFiles.toList())
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sharesTheFileTapped() {
        val (om) = saved("om.mp3")
        val (activity, list) = open()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(Uri.fromFile(om), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun theLastFileDeletedLeavesTheEmptyLine() {
        saved("om.mp3")
        val (activity, list) = open()
        assertEquals(View.VISIBLE, list.visibility)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
        // After the last delete the list is GONE, not just empty, and tv_empty takes its place.
        assertEquals(View.GONE, list.visibility)
    }
}
