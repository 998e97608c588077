/*
 * Routes taps on message rows by action. Action 1 copies the row's text to the clipboard straight
 * away with no ad. Action 0 and every other value show an interstitial whose MessageAdCallback
 * receives the adapter, the position and an action of 0 or 1.
 */
package app.status.actions

import app.ui.adapter.ItemAdapter
import ads.AppOpenAdManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.status.MessageActivity

class MessageClickListener(
    private val adapter: ItemAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> showInterstitialAndAct(adapter, position, 0)
            1 -> copyToClipboard(adapter, position)
            else -> showInterstitialAndAct(adapter, position, 1)
        }
    }

    /**
     * The adapter's context must be a MessageActivity, or the cast throws before any ad is shown.
     */
    private fun showInterstitialAndAct(adapter: ItemAdapter, position: Int, action: Int) {
        AppOpenAdManager.showInterstitialAd(
            adapter.context as MessageActivity,
            MessageAdCallback(adapter, position, action)
        )
    }

    private fun copyToClipboard(adapter: ItemAdapter, position: Int) {
        val clipboard = adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The entry at position is copied as plain text labelled "Copied text", so it must be a
        // CharSequence or null.
        val clip = ClipData.newPlainText("Copied text", adapter.dataSet[position] as CharSequence?)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(adapter.context, "Text Copied", Toast.LENGTH_SHORT).show()
    }
}
