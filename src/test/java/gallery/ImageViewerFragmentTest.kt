/*
 * Shows ImageViewerFragment over a bare AppCompatActivity with three image URLs and start position
 * 1. It then checks the pager's page and count, the counter text as pages change, and that the
 * close button removes the fragment.
 */
package gallery

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageViewerFragmentTest {

    @Test
    fun theViewerOpensAtThePositionCountsPagesAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewer = ImageViewerFragment()
        viewer.arguments = Bundle().apply {
            putInt("position", 1)
            putSerializable("data", arrayListOf("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"))
        }
        viewer.show(activity.supportFragmentManager, "slideshow")
        // Runs the main looper so the show transaction commits and the fragment's view exists
        // before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()

        val counter = viewer.binding.counterView as TextView
        val pager = viewer.binding.pagerView as ViewPager
        assertEquals(1, pager.currentItem)
        assertEquals(3, pager.adapter!!.count)
        // The counter is one-based: position 1 of three reads 2 of 3.
        assertEquals("2 of 3", counter.text.toString())
        pager.currentItem = 2
        // Setting currentItem updates the counter without idling the looper.
        assertEquals("3 of 3", counter.text.toString())

        viewer.requireView().findViewById<android.view.View>(R.id.iv_close).performClick()
        // Dismissal is also a queued transaction, so the looper must run before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("slideshow"))
    }
}
