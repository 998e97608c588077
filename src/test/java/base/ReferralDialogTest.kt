/*
 * Robolectric tests for the referral dialog. referral launches a screen with referral extras
 * (title, description, image and app link) and idles the looper. It then returns the activity and
 * the latest dialog, if one was shown. The tests check that each link view opens the link and
 * dismisses, that the close button only dismisses, and that the splash screen or another action
 * shows no dialog.
 */
package base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReferralDialogTest {

    private val link = "https://example.org/app"

    private fun referral(screen: Class<out BaseActivity>, action: String = "REFERAL_APP"): Pair<BaseActivity, Dialog?> {
        // Clears earlier dialogs, so a null result means this launch showed none.
        ShadowDialog.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
            .putExtra("click_action", action).putExtra("title", "Other app").putExtra("description", "Try it")
            .putExtra("image", "missing.png").putExtra("applink", link)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // The dialog is shown from posted work, so the looper must run before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to ShadowDialog.getLatestDialog()
    }

    @Test
    fun eachLinkViewOpensTheLinkAndCloses() {
        // The install button, title, description and banner each open the link with ACTION_VIEW
        // and dismiss the dialog. Each one gets a fresh launch.
        for (id in listOf(R.id.btn_install, R.id.tv_title, R.id.tv_description, R.id.iv_banner)) {
            val (activity, dialog) = referral(DashBoardActivity::class.java)
            assertEquals("Other app", dialog!!.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("Try it", dialog.findViewById<TextView>(R.id.tv_description).text.toString())
            dialog.findViewById<View>(id).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(link), intent.data)
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun theCloseButtonOnlyDismisses() {
        val (activity, dialog) = referral(DashBoardActivity::class.java)
        assertTrue(dialog!!.isShowing)
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        // Closing starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun onlyAReferralOnAScreenOtherThanTheSplashShowsTheDialog() {
        // The splash screen shows no dialog even for a referral, and any action other than
        // REFERAL_APP shows none on the dashboard.
        assertNull(referral(SplashActivity::class.java).second)
        assertNull(referral(DashBoardActivity::class.java, "OTHER").second)
    }
}
