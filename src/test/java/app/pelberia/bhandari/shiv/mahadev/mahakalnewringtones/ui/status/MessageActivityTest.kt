/*
 * Robolectric tests for the status message screen. open builds MessageActivity in its normal or
 * favourites mode and lays out its list so rows are bound. The tests then tap a row's copy, send,
 * share and favourite controls. Rows are expected to follow the order of the messages string
 * array. Favourites are stored by FavouriteManager and read back through it and through a second
 * screen in favourites mode.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.status

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import favourite.FavouriteManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The expected rows, in the same order as the adapter shows them.
     */
    private val messages = context.resources.getStringArray(R.array.messages).toList()

    private fun open(isFav: Boolean): Pair<MessageActivity, RecyclerView> {
        val intent = Intent(context, MessageActivity::class.java).putExtra("isFav", isFav)
        val activity = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        // The tall layout keeps the rows the tests tap bound, so findViewHolderForAdapterPosition
        // returns a holder for them.
        list.layout(0, 0, 1080, 20000)
        return activity to list
    }

    /**
     * Returns the child view with this id inside the bound row at position. The !! fails the test
     * if that row isn't laid out.
     */
    private fun RecyclerView.option(position: Int, id: Int): View =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    @Test
    fun listsTheMessagesAndCopiesTheOneTapped() {
        val (activity, list) = open(false)
        assertEquals(activity.getString(R.string.status), activity.supportActionBar!!.title)
        assertEquals(messages.size, list.adapter!!.itemCount)
        assertEquals(messages[1], list.option(1, R.id.tv_status).let { (it as TextView).text.toString() })

        // Copy puts the row's text on the clipboard as the first clip item and shows a toast.
        list.option(1, R.id.ll_copy).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(messages[1], clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sendsAndSharesTheMessageAfterTheAd() {
        val (activity, list) = open(false)
        list.option(2, R.id.ll_send).performClick()
        // Send and share start only after work posted to the looper, so the looper is idled before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val send = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(messages[2], send.getStringExtra(Intent.EXTRA_TEXT))

        list.option(3, R.id.ll_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps a SEND intent carrying the message text in a chooser.
        assertEquals(messages[3], chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aMarkedMessageShowsInTheFavouritesAndLeavesThemWhenUnmarked() {
        val (_, list) = open(false)
        list.option(0, R.id.ll_favourite).performClick()
        // A marked heart carries the tag "red".
        assertEquals("red", list.option(0, R.id.iv_favourite).tag)
        // Marking stores the message text itself, so the stored list is [messages[0]].
        assertEquals(listOf(messages[0]), FavouriteManager().getFavorites(context))

        // In favourites mode the list shows only stored favourites, here the single marked
        // message.
        val (favourites, favList) = open(true)
        assertEquals(favourites.getString(R.string.favourite_messages), favourites.supportActionBar!!.title)
        assertEquals(1, favList.adapter!!.itemCount)
        assertEquals("red", favList.option(0, R.id.iv_favourite).tag)
        favList.option(0, R.id.ll_favourite).performClick()
        // Unmarking in favourites mode removes the row at once and empties the stored list.
        assertEquals(0, favList.adapter!!.itemCount)
        assertEquals(emptyList<String>(), FavouriteManager().getFavorites(context))
    }
}
