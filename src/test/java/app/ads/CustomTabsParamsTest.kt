/*
 * Writes a CustomTabsParams into a Parcel, rewinds it and reads it back through CREATOR, checking
 * all ten fields, nulls included. setDataPosition(0) is needed because reading starts where
 * writing stopped.
 */
package app.ads

import android.content.Intent
import android.os.Parcel
import ads.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomTabsParamsTest {

    @Test
    fun theCreatorReadsBackEveryFieldTheParcelHolds() {
        val callback = ConsentManager(RuntimeEnvironment.getApplication())
        val params = CustomTabsParams(null, "title", "https://a.example", null, "share", null, "token",
            Intent("view"), wrappers.BinderWrapper(callback), true)
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val back = CustomTabsParams.CREATOR.createFromParcel(parcel)
        assertNull(back.packageName)
        assertEquals("title", back.title)
        assertEquals("https://a.example", back.url)
        assertNull(back.description)
        assertEquals("share", back.shareText)
        assertNull(back.fallbackUrl)
        assertEquals("token", back.token)
        assertEquals("view", back.intent.action)
        assertSame(callback, back.callback)
        assertTrue(back.enabled)
    }
}
