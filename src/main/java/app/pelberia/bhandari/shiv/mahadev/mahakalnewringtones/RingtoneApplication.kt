package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones

import ads.CommonUtils
import android.app.Application
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase

/** Makes the app's preferences and database from its context before any screen reads them. */
class RingtoneApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CommonUtils.sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        AppDatabase.create(this)
    }
}
