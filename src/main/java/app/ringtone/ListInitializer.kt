package app.ringtone

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity

class ListInitializer(private val activity: RingListActivity) {

    suspend fun initialize() {
        // Collection runs only inside the activity's repeatOnLifecycle block and stops and
        // restarts with it.
        activity.repeatOnLifecycle {
            StateCollector(activity).collectState()
        }
    }
}
