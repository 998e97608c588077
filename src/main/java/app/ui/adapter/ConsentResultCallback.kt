/*
 * Once the ad step ends, picks the target screen from kind and starts it from the favourites
 * activity with the boolean extra isFav set to true.
 */
package app.ui.adapter

import android.content.Intent
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.favourite.FavListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.status.MessageActivity
import callbacks.AdCallback

/**
 * Runs when the ad step of a FavListActivity row ends and opens the favourites it names: kind 0 the
 * favourite ringtones, any other kind the favourite messages (each screen's "isFav" mode).
 */
class ConsentResultCallback(val activity: FavListActivity, val kind: Int) : AdCallback {
    override fun invoke(): Any? {
        // Only 0 selects the ringtone list, so 1, a negative number or any other value falls
        // through to messages.
        val screen = if (kind == 0) RingListActivity::class.java else MessageActivity::class.java
        activity.startActivity(Intent(activity, screen).putExtra("isFav", true))
        return Unit
    }
}
