/*
 * Shows the toast that confirms a finished action, as the ad callback run once the interstitial
 * closes. The caller passes a kind and the object that kind expects.
 */
package androidx.lifecycle

import android.widget.Toast
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.download.DownloadListActivity
import callbacks.AdCallback
import gallery.ImageViewerFragment

/**
 * Runs when the interstitial shown after an action closes, and tells that the action is done. The kind
 * gives the target: 3 a DownloadListActivity whose file was deleted, any other an ImageViewerFragment
 * whose image was set as the wallpaper.
 */
class FragmentCallback(val kind: Int, val target: Any) : AdCallback {
    override fun invoke(): Any? {
        // Only kind 3 is checked. Every other value takes the wallpaper branch.
        when (kind) {
            3 -> {
                // The cast throws ClassCastException when target is not the type that the kind
                // implies, so the kind and the target must be passed together correctly.
                val activity = target as DownloadListActivity
                Toast.makeText(activity, activity.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show()
            }

            else -> {
                val fragment = target as ImageViewerFragment
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show()
            }
        }
        // Unit is returned so that the AdCallback result is never null.
        return Unit
    }
}
