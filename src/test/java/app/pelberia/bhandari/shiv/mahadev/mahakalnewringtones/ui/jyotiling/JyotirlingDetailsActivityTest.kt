/*
 * Checks that JyotirlingDetailsActivity shows the entry at the position it is given, with the app
 * bar titled from the jyotirlingas string.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling

import android.content.Intent
import android.widget.TextView
import ads.CommonUtils
import org.robolectric.RuntimeEnvironment
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JyotirlingDetailsActivityTest {
    @Test
    fun showsTheJyotirlingaAtThePositionPassed() {
        // Position 4 is the fifth entry, Kedarnath, and its description must equal
        // CommonUtils.descriptions[4], so the name and the text come from the same index.
        val intent = Intent(RuntimeEnvironment.getApplication(), JyotirlingDetailsActivity::class.java)
            .putExtra("position", 4)
        val activity = Robolectric.buildActivity(JyotirlingDetailsActivity::class.java, intent).setup().get()
        assertEquals("Kedarnath", activity.findViewById<TextView>(R.id.song_name).text.toString())
        assertEquals(CommonUtils.descriptions[4], activity.findViewById<TextView>(R.id.description).text.toString())
        assertEquals(activity.getString(R.string.jyotirlingas), activity.supportActionBar!!.title)
    }
}
