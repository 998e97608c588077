/*
 * Test helpers for the ring screens. waitFor pumps the main looper until a condition holds, row
 * returns a bound RecyclerView row, and disconnect clears the active network so fetches find no
 * connection.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (background downloads and database work post back to it). */
fun waitFor(what: String, done: () -> Boolean) {
    // The deadline is twenty seconds. done() is checked after each idle and before the deadline,
    // so a condition met on the last pass still returns instead of timing out.
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The row view at [position], laid out so that the recycler has bound it. */
fun RecyclerView.row(position: Int): View {
    measure(0, 0)
    layout(0, 0, 1000, 2000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun disconnect(context: Context) =
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
