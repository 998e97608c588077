/*
 * Once an ad step ends, sends the adapter row's text through a plain-text ACTION_SEND intent,
 * which is started as it is or inside a chooser titled with the share_via string.
 */
package app.status.actions

import android.content.Intent
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.ui.adapter.ItemAdapter
import callbacks.AdCallback

/**
 * Runs after the ad of a message row's send (action 0) or share (action 1) option: sends the message at
 * position as text, straight (0) or through a chooser (1).
 */
class MessageAdCallback(
    private val adapter: ItemAdapter,
    private val position: Int,
    private val action: Int
) : AdCallback {
    override fun invoke(): Any? {
        val context = adapter.context
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, adapter.dataSet[position] as String?)
        context.startActivity(if (action == 0) send else Intent.createChooser(send, context.getString(R.string.share_via)))
        return Unit
    }
}
