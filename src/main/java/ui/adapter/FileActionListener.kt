/*
 * One listener exists per icon and row. The adapter's extra must be the hosting Activity and its
 * source an array of Files, or the casts fail. A delete may be deferred by the ad step, while
 * sharing starts at once.
 */
package ui.adapter

import ads.AppOpenAdManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.view.View
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import java.io.File

/**
 * The two icons of a saved file's row (MultiViewAdapter kind 0): kind 0 deletes the file (ActivityClickHandler
 * kind 0, handed to the ad step as every ActivityClickHandler is), any other kind shares it.
 */
class FileActionListener(val adapter: MultiViewAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = adapter.extra as Activity
        when (kind) {
            // The delete may run later, after an interstitial is dismissed; AppOpenAdManagerTest
            // shows that every twelfth request waits for one.
            0 -> AppOpenAdManager.showInterstitialIfDue(activity, ActivityClickHandler(adapter, position, 0))
            else -> {
                // position was captured when the listener was made, so it must still index the
                // same file at tap time.
                val file = (adapter.source as Array<File>)[position]
                // The file goes out as a file:// address, which the VM policy lets through once reset
                // (as the ringtone screen and the image viewer do).
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                val share = Intent(Intent.ACTION_SEND).setType("audio/*")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)))
            }
        }
    }
}
