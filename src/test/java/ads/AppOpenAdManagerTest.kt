/*
 * Robolectric tests of AppOpenAdManager's shared static state: interstitial pacing, showing and
 * reloading both ad types, and the four-hour freshness window. setUp resets the counter, both ads
 * and loadTime before each test, because the manager keeps them across calls and one test would
 * otherwise leak into the next. Ad callbacks are queued on the main looper, so results are checked
 * only after idle drains it.
 */
package ads

import android.app.Activity
import android.os.Looper
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppOpenAdManager.showAdCount = 0
        AppOpenAdManager.interstitialAd = null
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.loadTime = 0
    }

    /**
     * Runs every task queued on the paused main looper; the show and dismiss callbacks these tests
     * wait for only run after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun onlyEveryTwelfthRequestGoesThroughAnInterstitial() {
        var runs = 0
        // With the counter reset to 0 in setUp, calls 1 to 11 run their callback at once and never
        // load an ad.
        repeat(11) { AppOpenAdManager.showInterstitialIfDue(activity) { runs++ } }
        assertEquals(11, runs)
        assertNull(AppOpenAdManager.interstitialAd)

        // The twelfth call loads and shows an interstitial and holds its callback until the ad is
        // dismissed.
        AppOpenAdManager.showInterstitialIfDue(activity) { runs++ }
        assertEquals("the 12th waits for the ad", 11, runs)
        idle()
        assertEquals("and runs once it is dismissed", 12, runs)
        assertNotNull("the next interstitial is loaded", AppOpenAdManager.interstitialAd)
    }

    @Test
    fun aLoadedInterstitialIsShownAndThenRunsTheCallback() {
        AppOpenAdManager.loadInterstitialAd(activity, null)
        idle()
        val loaded = AppOpenAdManager.interstitialAd
        assertNotNull(loaded)

        var runs = 0
        AppOpenAdManager.showInterstitialAd(activity) { runs++ }
        assertEquals(0, runs)
        idle()
        assertEquals(1, runs)
        // !== compares identity, so the ad loaded after showing must be a new object.
        assertTrue("the shown ad is replaced by a new one", AppOpenAdManager.interstitialAd !== loaded)
    }

    @Test
    fun anAppOpenAdIsShownWithItsCallbackAndTheNextOneLoaded() {
        AppOpenAdManager.preloadAppOpenAd(activity)
        val preloaded = AppOpenAdManager.appOpenAd
        assertNotNull(preloaded)

        var runs = 0
        AppOpenAdManager.showAppOpenAd(activity) { runs++ }
        idle()
        assertEquals(1, runs)
        assertNotNull(AppOpenAdManager.appOpenAd)
        assertTrue(AppOpenAdManager.appOpenAd !== preloaded)
    }

    @Test
    fun aLoadedAppOpenAdIsUsableForFourHours() {
        // No idle is needed here, because under the tests the ad is available as soon as the load
        // call returns.
        AppOpenAdManager.loadAppOpenAd(activity, null)
        assertTrue(AppOpenAdManager.isAppOpenAdAvailable())

        val fourHours = 4 * 60 * 60 * 1000L
        // Worked numbers: an ad one minute short of four hours old is still available, while one
        // exactly four hours old is not, so the limit is exclusive.
        AppOpenAdManager.loadTime = Date().time - fourHours + 60_000
        assertTrue(AppOpenAdManager.isAppOpenAdAvailable())
        AppOpenAdManager.loadTime = Date().time - fourHours
        assertFalse(AppOpenAdManager.isAppOpenAdAvailable())
    }
}
