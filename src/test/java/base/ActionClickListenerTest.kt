/*
 * Robolectric tests for ActionClickListener. The first builds the dashboard, clicks the toolbar's
 * navigation button and steps the drawer animation until the drawer is open. The second wraps an
 * EditText in a TextInputLayout and runs listeners built with PasswordToggleHandler and
 * ClearTextHandler. It checks that the toggle shows and hides the text without moving the cursor,
 * and that clear empties the field.
 */
package base

import android.text.method.PasswordTransformationMethod
import android.view.ContextThemeWrapper
import android.os.Looper
import android.widget.EditText
import android.widget.ImageButton
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity
import com.google.android.material.textfield.TextInputLayout
import inputfield.ClearTextHandler
import inputfield.PasswordToggleHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {

    @Test
    fun theDashboardsMenuButtonOpensTheDrawer() {
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        val drawer = activity.binding.drawerLayout as DrawerLayout
        // The toolbar's only ImageButton child is the navigation button; single fails if there are
        // none or several.
        val toolbar = activity.binding.toolbar as Toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        // Sixty steps of 16 ms, about one second. computeScroll moves the drawer's slide forward
        // on each step.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(8388611))
    }

    @Test
    fun textFieldEndIconsClearAndToggleTheText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val layout = TextInputLayout(context).apply { addView(EditText(context)) }
        val field = layout.editText!!
        field.setText("secret")
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        // The cursor sits at 3, so the test can check that toggling keeps it there.
        field.setSelection(3)

        // Hiding the password transformation shows the text and keeps the selection. A second
        // toggle puts it back.
        ActionClickListener(5, PasswordToggleHandler(layout)).onClick(null)
        assertNull(field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        ActionClickListener(5, PasswordToggleHandler(layout)).onClick(null)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)

        // Clearing leaves an empty field.
        ActionClickListener(3, ClearTextHandler(layout)).onClick(null)
        assertEquals("", field.text.toString())
    }
}
