/*
 * Walks the app's screens one activity at a time. Each pass builds the activity the current intent
 * names, idles the main looper and saves a numbered picture. It then moves the clock 600 ms on so
 * delayed starts fire, and takes the intent that activity started as the next. The walk ends at
 * the first screen that starts nothing, and use closes the web API server even if a screen throws.
 */
package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import webapi.WebApiServer
import java.io.File
import java.time.Duration

/**
 * The app's start command (see README): launches the manifest's launcher activity under Robolectric
 * with the web API stand-in running, follows each screen it starts (the splash opens the dashboard
 * after 500 ms) and writes a picture of each screen reached to target/screens.
 * Not a test: it asserts nothing and the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val screens = File("target/screens")

    @Test
    fun start() {
        screens.mkdirs()
        WebApiServer.start().use {
            val context = RuntimeEnvironment.getApplication()
            // The !! stops the run at once if the manifest declares no launcher activity.
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            var step = 1
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(screen, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                println("Started " + screen.name + ", picture " + picture(activity, step++))
                // A screen that starts its successor after more than 600 ms ends the walk early.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                intent = shadowOf(activity).nextStartedActivity
            }
        }
    }

    /** Draws the activity's window into a PNG named after the step and the screen. */
    private fun picture(activity: Activity, step: Int): File {
        val view = activity.window.decorView
        // The screen is 720 by 1280 pixels: 360 by 640 dp at xhdpi's factor of 2. createBitmap
        // throws on a zero width or height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Real pixels land in the bitmap because the class runs in NATIVE graphics mode.
        view.draw(Canvas(bitmap))
        val file = File(screens, "$step-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }
}
