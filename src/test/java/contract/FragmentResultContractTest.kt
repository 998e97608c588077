package contract

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentResultContractTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun permissionIsGrantedWhenAnyResultIsGranted() {
        val contract = FragmentResultContract(0)
        fun answer(vararg results: Int) = Intent().putExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", results)
        assertEquals(true, contract.parseResult(Activity.RESULT_OK, answer(-1, 0)))
        assertEquals(false, contract.parseResult(Activity.RESULT_OK, answer(-1)))
        assertEquals(false, contract.parseResult(Activity.RESULT_OK, Intent()))
        assertEquals(false, contract.parseResult(Activity.RESULT_CANCELED, answer(0)))
        assertEquals(false, contract.parseResult(Activity.RESULT_OK, null))
    }

    @Test
    fun permissionRequestIsAnsweredAtOnceOnlyWhenHeld() {
        val contract = FragmentResultContract(0)
        val permission = Manifest.permission.CAMERA
        assertNull(contract.getSynchronousResult(activity, permission))
        val request = contract.createIntent(activity, permission)
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.action)
        assertEquals(listOf(permission), request.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")!!.toList())

        shadowOf(activity.application).grantPermissions(permission)
        assertEquals(true, contract.getSynchronousResult(activity, permission)!!.value)
    }

    @Test
    fun senderRequestMovesTheOptionsOutOfTheFillInIntent() {
        val contract = FragmentResultContract(1)
        val sender = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
        val options = Bundle().apply { putString("k", "v") }
        val fillIn = Intent().putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options)
        val input = IntentSenderRequest.Builder(sender).setFillInIntent(fillIn).setFlags(4, 6).build()

        val intent = contract.createIntent(activity, input)
        assertEquals("v", intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")!!.getString("k"))
        val sent = intent.getParcelableExtra<IntentSenderRequest>("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST")!!
        assertFalse(sent.fillInIntent!!.hasExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"))
        assertNull(contract.getSynchronousResult(activity, input))

        // a request started by a fragment is sent again without its fill-in intent, flags kept
        val fromFragment = Intent()
            .putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options)
            .putExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", true)
        val rebuilt = contract.createIntent(activity, IntentSenderRequest.Builder(sender).setFillInIntent(fromFragment).setFlags(4, 6).build())
            .getParcelableExtra<IntentSenderRequest>("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST")!!
        assertNull(rebuilt.fillInIntent)
        assertEquals(4, rebuilt.flagsValues)
        assertEquals(6, rebuilt.flagsMask)

        val data = Intent("done")
        val result = contract.parseResult(Activity.RESULT_OK, data) as ActivityResult
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertSame(data, result.data)
    }

    @Test
    fun passthroughLaunchesTheGivenIntentAndReturnsTheRawResult() {
        val contract = IntentPassthroughContract()
        val intent = Intent("pick")
        assertSame(intent, contract.createIntent(activity, intent))
        val result = contract.parseResult(7, null) as ActivityResult
        assertEquals(7, result.resultCode)
        assertNull(result.data)
    }
}
