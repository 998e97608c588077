/*
 * Checks the per-frame translation of OrbitAnimation by reading the translate entries of the
 * transformation matrix.
 */
package ads

import android.view.animation.Transformation
import android.widget.ImageView
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrbitAnimationTest {

    private fun translation(t: Transformation): FloatArray {
        val values = FloatArray(9)
        t.matrix.getValues(values)
        // getValues lays out the 3×3 matrix row by row, so x translation is index 2 and y
        // translation is index 5.
        return floatArrayOf(values[2], values[5])
    }

    @Test
    fun eachFrameTranslatesByTheStepFromThePreviousPointOnTheCircle() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 101, 100)
        val orbit = OrbitAnimation(view)
        // The arguments are the view's width and height, then the parent's, as
        // Animation.initialize takes them.
        orbit.initialize(101, 100, 500, 500)
        val t = Transformation()
        // A quarter turn from 90 degrees reaches 180: the point is 300 px left of the centre.
        orbit.applyTransformation(0.25f, t)
        assertArrayEquals(floatArrayOf(300f, 0f), translation(t), 0.01f)
        // At time 0 the previous step is applied again.
        orbit.applyTransformation(0f, t)
        assertArrayEquals(floatArrayOf(300f, 0f), translation(t), 0.01f)
    }
}
