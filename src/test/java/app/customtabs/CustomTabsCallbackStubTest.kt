package app.customtabs

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.browser.customtabs.CustomTabsCallback
import common.CallbackProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomTabsCallbackStubTest {
    private val calls = mutableListOf<String>()
    private val proxy = CallbackProxy(object : CustomTabsCallback() {
        override fun onNavigationEvent(event: Int, extras: Bundle?) { calls += "navigation $event ${extras?.getString("k")}" }
        override fun extraCallback(name: String, args: Bundle?) { calls += "extra $name" }
        override fun onMessageChannelReady(extras: Bundle?) { calls += "channel ${extras?.getString("k")}" }
        override fun onPostMessage(message: String, extras: Bundle?) { calls += "message $message" }
        override fun onRelationshipValidationResult(relation: Int, origin: Uri, result: Boolean, extras: Bundle?) {
            calls += "relation $relation $origin $result"
        }
        override fun extraCallbackWithResult(name: String, args: Bundle?) = Bundle().apply { putString("answer", name) }
    })

    private fun transact(code: Int, write: Parcel.() -> Unit): Parcel {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback")
        data.write()
        data.setDataPosition(0)
        assertTrue(proxy.transact(code, data, reply, 0))
        reply.setDataPosition(0)
        reply.readException()
        return reply
    }

    private fun Parcel.writeBundle(key: String) {
        writeInt(1)
        Bundle().apply { putString("k", key) }.writeToParcel(this, 0)
    }

    @Test
    fun eachTransactionReachesItsCallbackOnTheMainThread() {
        transact(2) { writeInt(5); writeBundle("nav") }
        transact(3) { writeString("extra"); writeInt(0) }
        transact(4) { writeBundle("ready") }
        transact(5) { writeString("hello"); writeInt(0) }
        transact(6) { writeInt(2); writeInt(1); Uri.parse("https://a.example").writeToParcel(this, 0); writeInt(1); writeInt(0) }
        assertTrue("nothing runs before the main thread does", calls.isEmpty())

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf("navigation 5 nav", "extra extra", "channel ready", "message hello", "relation 2 https://a.example true"),
            calls)
    }

    @Test
    fun anExtraCallbackWithResultAnswersInTheReply() {
        val reply = transact(7) { writeString("ask"); writeInt(0) }
        assertEquals(1, reply.readInt())
        assertEquals("ask", Bundle.CREATOR.createFromParcel(reply).getString("answer"))
    }
}
