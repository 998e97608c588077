/*
 * Turns each ring-screen state into UI changes on the activity. A loaded state closes the loading
 * dialog, copies songs and tags into the activity, puts the "all" label first in the tag row,
 * selects tag 0 when nothing is selected, refreshes the list and shows the server-error panel only
 * when no songs came back. An idle state shows the loading dialog; any other state closes it and
 * shows a short error toast.
 */
package app.ringtone

import android.view.View
import android.widget.Toast
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import ads.CommonUtils
// The ring screen's states under the names this handler gives them
import state.RingStatus.Idle as SongsEmpty
import state.RingStatus.Success as SongsLoaded
import state.RingStatus as SongsState

class ResultHandler(private val activity: RingListActivity) {
    fun handle(state: SongsState) {
        try {
            when (state) {
                is SongsLoaded -> {
                    try {
                        CommonUtils.dismissLoadingDialog(activity)
                        // The result must be a Pair of songs and tags; any other shape throws and
                        // ends in the catch below, which only closes the dialog again.
                        val (items, tags) = state.result as Pair<List<MediaData>, List<String>>
                        // Copies are taken, so later edits to allSongs and tags, such as the
                        // insert below, leave the lists inside the state untouched.
                        activity.allSongs = ArrayList(items)
                        activity.tags = ArrayList(tags)
                        // Index 0 is always this label, so tags [A, B] become [all, A, B], which
                        // is why a missing selection falls back to index 0 below.
                        activity.tags.add(0, activity.getString(R.string.lbl_all))
                        activity.tagAdapter!!.setItems(activity.tags)
                        activity.tagAdapter!!.notifyDataSetChanged()
                        // Selecting only when nothing is chosen yet keeps an earlier selection
                        // across reloads.
                        if (activity.selectedTags.isEmpty())
                            activity.onTagClicked(0)
                        activity.refreshList()
                        if (activity.allSongs.size > 0) {
                            activity.binding!!.llServerError.visibility = View.GONE
                        } else {
                            // With no songs, filteredSongs is cleared so no earlier rows remain.
                            activity.filteredSongs.clear()
                            try {
                                activity.binding!!.llServerError.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CommonUtils.dismissLoadingDialog(activity)
                    }
                }

                is SongsEmpty -> {
                    // Idle is shown as loading, not as an empty list.
                    CommonUtils.showLoadingDialog(activity)
                }
                else -> {
                    // Any status other than idle or success is treated as a failure.
                    CommonUtils.dismissLoadingDialog(activity)
                    Toast.makeText(activity, activity.getString(R.string.toast_something_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtils.dismissLoadingDialog(activity)
        }
    }
}
