/*
 * A Robolectric test of the wallpaper gallery. It builds GalleryActivity, checks that the grid
 * lists every shipped asset under wallpapers, and taps a tile to open the slideshow viewer
 * fragment. The test checks the viewer's start page and counter, then presses set wallpaper. After
 * a polling wait for the image to load, it confirms the OK dialog and checks that the system
 * wallpaper bitmap and the toast are set.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.wallpaper

import android.app.WallpaperManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import gallery.ImageViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun opensTheTappedWallpaperAndSetsItAfterTheOk() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // The grid should show one tile per file shipped in the wallpapers assets folder.
        val shipped = activity.assets.list("wallpapers")!!
        assertEquals(shipped.size, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        val viewer = activity.supportFragmentManager.findFragmentByTag("slideshow") as ImageViewerFragment
        val pager = viewer.binding.pagerView as ViewPager
        val counter = viewer.binding.counterView as TextView
        // Viewer items are asset URIs, in the same order as the asset listing.
        assertEquals("file:///android_asset/wallpapers/" + shipped[2], viewer.items[2])
        assertEquals(2, pager.currentItem)
        // The counter is one-based, so page index 2 reads "3 of n".
        assertEquals("3 of ${shipped.size}", counter.text.toString())
        // the pager builds the page it starts at first
        pager.getChildAt(0).findViewById<android.view.View>(R.id.btn_set_wallpaper).performClick()
        // Glide decodes on its own threads and hands the bitmap over on the main looper
        var waits = 0
        // Polls at most 100 times at 50 ms, about five seconds, until a dialog other than the
        // viewer's own is the latest.
        while (ShadowDialog.getLatestDialog() == viewer.dialog && waits++ < 100) {
            Thread.sleep(50)
            idle()
        }
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.set_wallpaper_message), ask.findViewById<TextView>(R.id.tv_description).text.toString())
        // OK on the question dialog sets the system wallpaper and shows a toast.
        ask.findViewById<android.view.View>(R.id.btn_ok).performClick()
        idle()
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(activity.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast())

        // Changing pages updates the counter as well.
        pager.currentItem = 1
        assertEquals("2 of ${shipped.size}", counter.text.toString())
    }
}
