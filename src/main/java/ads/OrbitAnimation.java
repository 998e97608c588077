/*
 * Moves a view around a circle of radius 300 pixels centred on the view's own centre, making one
 * full turn per run of the animation. initialize() records that centre as the starting point. Each
 * applyTransformation() frame then computes the current point on the circle and translates the
 * view by the difference from the previous point. The fields carry that previous point and offset
 * from frame to frame.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class OrbitAnimation extends Animation {
    public float centerX;
    public float centerY;
    public float lastX;
    public float lastY;
    public float deltaX;
    public float deltaY;
    public final View view;
    public final float radius;

    public OrbitAnimation(ImageView imageView) {
        this.view = imageView;
        this.radius = 300.0f;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        // At time 0 no new point is computed and the last stored offset is reapplied; that offset
        // is zero until a frame has stored one.
        if (interpolatedTime == 0.0f) {
            transformation.getMatrix().setTranslate(this.deltaX, this.deltaY);
            return;
        }
        // The angle starts at 90 degrees. For example, at t = 0.25 it is (90 + 90) % 360 = 180
        // degrees, which puts the point at (centerX - 300, centerY).
        float radians = (float) Math.toRadians((360.0f * interpolatedTime + 90) % 360);
        float pointX = (float) (Math.cos(radians) * this.radius + this.centerX);
        float pointY = (float) (Math.sin(radians) * this.radius + this.centerY);
        // The offset is the previous point minus the current one. The first frame after initialize
        // starts from the centre, so at t near 0 it gives about (0, -300).
        float offsetX = this.lastX - pointX;
        float offsetY = this.lastY - pointY;
        this.lastX = pointX;
        this.lastY = pointY;
        this.deltaX = offsetX;
        this.deltaY = offsetY;
        transformation.getMatrix().setTranslate(offsetX, offsetY);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        // Integer halves, so a width of 101 gives 50 and the centre can sit half a pixel off the
        // true centre.
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        View view = this.view;
        this.centerX = view.getLeft() + halfWidth;
        float centerY = view.getTop() + halfHeight;
        this.centerY = centerY;
        this.lastX = this.centerX;
        this.lastY = centerY;
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
