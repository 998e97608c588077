/*
 * Handles taps on two kinds of list rows, chosen by mode. Mode 0 treats owner as a SongListAdapter
 * and aux as the tapped MediaData, and shows an interstitial whose RingAdCallback receives the
 * activity, media and index when the network is up. Any other mode toggles a favourite on a
 * StatusViewHolder row backed by an ItemAdapter. Because owner and aux are untyped, callers must
 * pass the pair that matches the mode or the casts throw.
 */
package app.ringtone

import app.ui.adapter.ItemAdapter
import ads.AppOpenAdManager
import ads.CommonUtils
import android.view.View
import android.widget.Toast
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import favourite.FavouriteManager
import app.mantra.SongListAdapter
import app.ringtone.RingTaskAction as RingAdCallback
import status.StatusViewHolder

class RingClickListener(
    private val owner: Any,
    private val aux: Any,
    private val index: Int,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val adapter = owner as SongListAdapter
                val media = aux as MediaData
                // The adapter's context must be a RingListActivity, because both the ad call and
                // the no-internet dialog are given that activity.
                val activity = adapter.context as RingListActivity

                // Errors from the network check or the ad display are printed and swallowed, so a
                // failing tap does nothing visible.
                try {
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        AppOpenAdManager.showInterstitialAd(
                            activity,
                            RingAdCallback(activity, media, index)
                        )
                    } else {
                        CommonUtils.showNoInternetDialog(activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val holder = owner as StatusViewHolder
                val itemAdapter = aux as ItemAdapter
                val icon = holder.favouriteIcon
                // The icon's tag holds the row's state, and "grey", matched ignoring case, means
                // not yet a favourite. Any other tag, including a missing one that reads as
                // "null", takes the remove path.
                val tag = icon.tag.toString()
                if (tag.equals("grey", true)) {
                    (itemAdapter.helper as FavouriteManager).addFavourite(
                        itemAdapter.context,
                        itemAdapter.dataSet[index] as String?
                    )
                    Toast.makeText(
                        itemAdapter.context,
                        itemAdapter.context.resources.getString(R.string.favourite_added),
                        Toast.LENGTH_SHORT
                    ).show()
                    icon.tag = "red"
                    icon.setImageResource(R.drawable.ic_favorite_secondary)
                } else {
                    (itemAdapter.helper as FavouriteManager).removeFavourite(
                        itemAdapter.context,
                        itemAdapter.dataSet[index] as String?
                    )
                    icon.tag = "grey"
                    icon.setImageResource(R.drawable.ic_favorite_grey)
                    Toast.makeText(
                        itemAdapter.context,
                        itemAdapter.context.resources.getString(R.string.favourite_remove),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Unfavouriting removes the entry at the index fixed when this listener was
                    // built and refreshes the list, so the row disappears. Favouriting leaves the
                    // row in place and only flips the icon and tag.
                    itemAdapter.dataSet.removeAt(index)
                    itemAdapter.refresh()
                }
            }
        }
    }
}
