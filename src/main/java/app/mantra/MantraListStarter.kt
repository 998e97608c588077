/*
 * Drives the mantra list screen from the view model's song state. Collection runs while the
 * activity is started and stops when it is stopped. A loading dialog shows while the state is
 * empty, and the adapter is filled once songs arrive. start() only launches this work and returns.
 */
package app.mantra

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraListActivity
import ads.CommonUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MantraListStarter(private val activity: MantraListActivity) {
    suspend fun start() {
        // launch returns at once, so start() does not wait for anything. The collector lives as
        // long as the activity's lifecycleScope.
        activity.lifecycleScope.launch {
            // Collection is cancelled on STOP and restarted on each return to STARTED. Because
            // songs is a StateFlow, each restart replays the current state, so the adapter is
            // refilled.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // collectLatest cancels an unfinished handler when a newer state arrives.
                activity.viewModel.songs.collectLatest { state ->
                    try {
                        when (state) {

                            is SongsEmpty -> {
                                // SongsEmpty is the view model's initial value, so the dialog
                                // shows until the first load emits.
                                CommonUtils.showLoadingDialog(activity)
                            }

                            is SongsLoaded -> {
                                try {
                                    CommonUtils.dismissLoadingDialog(activity)

                                    val list = state.songs

                                    // A copy is assigned, so the adapter does not share the list
                                    // held in the state.
                                    activity.adapter.items = ArrayList(list)
                                    activity.adapter.notifyDataSetChanged()

                                    // When the loaded list is empty, the error layout is shown
                                    // instead of a blank list.
                                    activity.binding.llServerError.visibility =
                                        if (list.isEmpty()) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    CommonUtils.dismissLoadingDialog(activity)
                                }
                            }

                            else -> {
                                // Any other state counts as a failure: the dialog is closed and a
                                // network error toast is shown.
                                CommonUtils.dismissLoadingDialog(activity)
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.network_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Dismissing here too keeps the dialog from staying up after an exception.
                        CommonUtils.dismissLoadingDialog(activity)
                    }
                }

            }
        }


    }
}
