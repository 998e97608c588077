/*
 * Lays out its children like a RelativeLayout while feeding each touch it intercepts to a
 * GestureTracker set up with the given URL, label and tag.
 */
package app.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean touchBlocked;
    public final util.GestureTracker gestureTracker;

    public TouchInterceptLayout(Activity activity, String gpsUrl, String label, String tag) {
        super(activity);
        util.GestureTracker gestureTracker = new util.GestureTracker(activity);
        gestureTracker.gpsUrl = gpsUrl;
        this.gestureTracker = gestureTracker;
        this.gestureTracker.label = label;
        this.gestureTracker.tag = tag;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Setting touchBlocked stops tracking; returning false lets every event still reach the
        // children.
        if (!this.touchBlocked) {
            this.gestureTracker.track(event);
        }
        return false;
    }
}
