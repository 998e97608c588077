/*
 * Collects the ring screen's state only while the activity is started; repeatOnLifecycle cancels
 * collection on stop and builds a fresh StateCollector on each restart.
 */
package app.ringtone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity

class ListInitializer(private val activity: RingListActivity) {

    suspend fun initialize() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StateCollector(activity).collectState()
        }
    }
}
