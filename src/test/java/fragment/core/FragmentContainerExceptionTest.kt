package fragment.core

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentContainerExceptionTest {

    @Test
    fun typeOneNamesAWrongContainerAndOthersATagAdd() {
        val fragment = Fragment()
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val wrong = FragmentContainerException(fragment, container, 1)
        assertTrue(wrong.message!!.endsWith("which is not a FragmentContainerView"))
        assertSame(container, wrong.container)
        assertSame(fragment, wrong.fragment)
        assertEquals("Attempting to use <fragment> tag to add fragment $fragment to container $container",
            FragmentContainerException(fragment, container, 0).message)
    }
}
