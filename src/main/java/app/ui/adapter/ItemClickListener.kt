/*
 * Handles row clicks for several adapters and one fragment, using kind to decide how to cast owner
 * and what to do. Most branches pass index to a callback and hand it to
 * AppOpenAdManager.showInterstitialIfDue. Kind 0 acts only on indexes 0 and 1, and only when the
 * network is available. Kind 3 opens a confirm dialog, and kind 4 forwards the tag click. Any
 * other kind loads a bitmap for the fragment's image at index and saves it.
 */
package app.ui.adapter

import android.graphics.Bitmap
import android.view.View
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.favourite.FavListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling.ShivJyotirlingActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity
import base.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import ads.AppOpenAdManager
import ads.CommonUtils
import gallery.ImageViewerFragment
import gallery.SaveBitmapTarget
import app.mantra.SongListAdapter
import app.ringtone.MenuAdapter
import app.tags.TagAdapter
import ui.adapter.ActivityClickHandler
import ui.adapter.MultiViewAdapter

/**
 * owner's runtime type must match kind; a mismatch throws ClassCastException, which is caught only
 * inside the kind 3 try.
 */
class ItemClickListener(val owner: Any, val index: Int, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = (owner as ItemAdapter).context as FavListActivity
                // An index other than 0 or 1 returns without any action.
                if (index != 0) {
                    if (index != 1) {
                        return
                    }
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        AppOpenAdManager.showInterstitialIfDue(activity, ConsentResultCallback(activity, 1))
                        return
                    }
                } else {
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        AppOpenAdManager.showInterstitialIfDue(activity, ConsentResultCallback(activity, 0))
                        return
                    }
                }
                // Reached only for index 0 or 1 when no network is available.
                CommonUtils.showNoInternetDialog(activity)
                return
            }

            1 -> {
                val activity = (owner as TagAdapter).context as ShivJyotirlingActivity
                AppOpenAdManager.showInterstitialIfDue(activity, ActivityClickHandler(activity, index, 2))
                return
            }

            2 -> {
                // This cast sits outside the try, so a wrong owner type is not caught here.
                val activity = (owner as SongListAdapter).context as MantraListActivity
                try {
                    AppOpenAdManager.showInterstitialIfDue(activity, ActivityClickHandler(activity, index, 3))
                    return
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            3 -> {
                try {
                    val activity = (owner as MenuAdapter).context as RingToneActivity
                    activity.showConfirmDialog(index)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return
            }

            4 -> {
                (((owner as TagAdapter)).context as RingListActivity).onTagClicked(index)
                return
            }

            5 -> {
                val adapter = owner as MultiViewAdapter
                // source must be a BaseActivity for the interstitial call.
                val activity = adapter.source as BaseActivity
                AppOpenAdManager.showInterstitialIfDue(activity, ActivityClickHandler(adapter, index, 4))
                return
            }

            else -> {
                // Every kind outside 0 to 5 is treated as an image click.
                val fragment = owner as ImageViewerFragment
                val activity = fragment.requireActivity()
                // The image at index is loaded as a Bitmap, with DiskCacheStrategy.ALL, and
                // SaveBitmapTarget receives it with the fragment.
                Glide.with(activity).asBitmap()
                    .load(fragment.items.get(index))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(SaveBitmapTarget(fragment))
                return
            }
        }
    }
}
