/*
 * Builds the shared preferences and the database before any activity is created. It also counts
 * started activities to detect the app coming to the foreground.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones

import ads.AppOpenAdManager
import ads.CommonUtils
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase

/**
 * Makes the app's preferences and database from its context before any screen reads them, and shows
 * the app-open ad whenever the app comes to the foreground (its first started activity after none).
 */
class RingtoneApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CommonUtils.sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        AppDatabase.create(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // This counter tracks started activities minus stopped ones.
            private var started = 0
            override fun onActivityStarted(activity: Activity) {
                // The post-increment tests the old value, so only the step from 0 to 1 shows the
                // ad. When moving from one activity to the next, the new one starts before the old
                // one stops, so no ad is shown.
                if (started++ == 0) AppOpenAdManager.showAppOpenAd(activity, null)
            }
            override fun onActivityStopped(activity: Activity) { started-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
