/*
 * Robolectric tests for the splash screen's in-app update handling. Each test builds a fresh
 * SplashActivity and a FakeAppUpdateManager that records every flow started, or throws when
 * flowFails is set. check feeds the fake's update info to an InstallStateHandler of a given type
 * through a SuccessListener. passTheSplashWait first lets the splash's own check open the
 * dashboard, then forgets that start. openedNext then shows whether a later step opened the
 * dashboard. The tests cover no update, an update that is available, a failed flow, a downloaded
 * update, an update in progress, and the flow's activity results.
 */
package base

import android.app.Activity
import android.content.IntentSender
import android.os.Looper
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashUpdateTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own splash and fake.
     */
    private val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    private val flows = ArrayList<Pair<Int, Int>>()
    private var flowFails = false
    /**
     * Each started flow is recorded as its type and request code. flowFails turns the start into a
     * SendIntentException.
     */
    private val fake = object : FakeAppUpdateManager(splash) {
        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int): Boolean {
            if (flowFails) throw IntentSender.SendIntentException()
            flows.add(type to requestCode)
            return super.startUpdateFlowForResult(info, type, activity, requestCode)
        }
    }

    /**
     * Idles 500 ms, then checks whether the dashboard was started. If it was, the splash must also
     * be finishing.
     */
    private fun openedNext(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val next = shadowOf(splash).nextStartedActivity ?: return false
        assertEquals(DashBoardActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        return true
    }

    /** Handler type 1 is what the splash hands the update check's success listener at start. */
    private fun check(type: Int) {
        fake.appUpdateInfo.addOnSuccessListener(SuccessListener(0, InstallStateHandler(fake, splash, type)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the splash's own check open the dashboard, and forgets that start. */
    private fun passTheSplashWait() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(splash).clearNextStartedActivities()
    }

    /**
     * Starts a flow of type 1 with request code 1 and moves it into download, leaving an update in
     * progress.
     */
    private fun immediateUpdateInProgress() {
        fake.startUpdateFlowForResult(fake.appUpdateInfo.result, 1, splash, 1)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
    }

    @Test
    fun withoutThePlayStoreTheCheckFailsAndTheDashboardOpens() {
        // No fake is wired in here, so the splash's real check fails and it goes on to the
        // dashboard.
        assertTrue(openedNext())
    }

    @Test
    fun anAvailableUpdateStartsTheImmediateFlowInsteadOfTheDashboard() {
        passTheSplashWait()
        fake.setUpdateAvailable(2)
        check(1)
        // The handler starts a flow of type 1 with request code 12, and the dashboard stays
        // unopened.
        assertEquals(listOf(1 to 12), flows)
        assertTrue(fake.isImmediateFlowVisible)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun anUpdateFlowThatCannotStartOpensTheDashboard() {
        passTheSplashWait()
        fake.setUpdateAvailable(2)
        flowFails = true
        // When the flow can't start, the splash falls back to the dashboard.
        check(1)
        assertTrue(openedNext())
        flowFails = false
        immediateUpdateInProgress()
        flowFails = true
        // The resume path (type 0) falls back the same way when resuming the flow throws.
        check(0)
        assertTrue("on resume", openedNext())
    }

    @Test
    fun noUpdateOpensTheDashboard() {
        passTheSplashWait()
        fake.setUpdateNotAvailable()
        check(1)
        assertTrue(openedNext())
    }

    @Test
    fun onResumeADownloadedUpdateIsCompletedAndTheDashboardOpens() {
        passTheSplashWait()
        fake.setUpdateAvailable(2)
        fake.startUpdateFlowForResult(fake.appUpdateInfo.result, 0, splash, 1)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        check(0)
        // A finished download is completed, which shows the install splash, and then the dashboard
        // opens.
        assertTrue(fake.isInstallSplashScreenVisible)
        assertTrue(openedNext())
    }

    @Test
    fun onResumeAnImmediateUpdateInProgressIsResumed() {
        passTheSplashWait()
        fake.setUpdateAvailable(2)
        immediateUpdateInProgress()
        assertEquals(3, fake.appUpdateInfo.result.updateAvailability())
        check(0)
        // The first entry is the flow the test started. The handler adds a resumed flow with
        // request code 12, and the dashboard is not opened.
        assertEquals(listOf(1 to 1, 1 to 12), flows)
        assertFalse(openedNext())
    }

    @Test
    fun theUpdateFlowsAnswerMovesOnFinishesOrWaits() {
        passTheSplashWait()
        // A result for request 11, and result code 5 for request 12, leave the splash waiting.
        splash.onActivityResult(11, Activity.RESULT_OK, null)
        splash.onActivityResult(12, 5, null)
        assertFalse(openedNext())
        splash.onActivityResult(12, Activity.RESULT_OK, null)
        assertTrue(openedNext())
        val other = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A cancelled result for request 12 finishes the splash.
        other.onActivityResult(12, Activity.RESULT_CANCELED, null)
        assertTrue(other.isFinishing)
    }
}
