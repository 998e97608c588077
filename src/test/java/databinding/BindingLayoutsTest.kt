/*
 * Inflates every generated binding and builds every view holder against its own layout under
 * Robolectric. Each binding or holder throws when a view it looks up is absent, so the first test
 * fails on any such mismatch, and the second test pins the wording of that error.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import app.mantra.TextViewHolder
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.tags.TagViewHolder
import dialogs.ReferralDialogBinding
import layouts.DownloadListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.StatusViewHolder
import viewbinding.MantraListBinding as MantraScreenBinding

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Layouts are inflated through the app theme so their theme attributes resolve as they would
     * inside the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Passing a FrameLayout parent with attachToRoot false gives the row layout params from that
     * parent but leaves the row detached.
     */
    private fun row(layout: Int): View = inflater.inflate(layout, FrameLayout(context), false)

    @Test
    fun everyLayoutHoldsTheViewsItsBindingOrHolderLooksUp() {
        MantraListBinding.inflate(inflater)
        RingListBinding.inflate(inflater)
        RingToneBinding.inflate(inflater)
        MantraScreenBinding.inflate(inflater)
        DownloadListBinding.inflate(inflater)
        ReferralDialogBinding.inflate(inflater)
        TagViewHolder(row(R.layout.item_tag))
        TextViewHolder(row(R.layout.layout_song_item))
        StatusViewHolder(row(R.layout.item_status))
    }

    @Test
    fun aMissingViewIsNamedInTheError() {
        // The song row has no tv_status, so StatusViewHolder throws. runCatching keeps the error
        // so its message can be compared; the message names the full package:id/name resource.
        val error = runCatching { StatusViewHolder(row(R.layout.layout_song_item)) }.exceptionOrNull()
        assertEquals(
            "Missing required view with ID: app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones:id/tv_status",
            error?.message
        )
    }
}
