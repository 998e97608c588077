/*
 * Passes each state from the view model's resultSource to a fresh ResultHandler, suspending until
 * the flow ends or collection is cancelled.
 */
package app.ringtone

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import kotlinx.coroutines.flow.collectLatest

class StateCollector(private val activity: RingListActivity) {
    suspend fun collectState() {
        activity.viewModel.value.resultSource.collectLatest { state ->
            ResultHandler(activity).handle(state)
        }
    }
}
