package util;

import android.content.Context;
import android.view.MotionEvent;

/** Stand-in (stubs/ads): counts the taps on an ad, which the SDK's debug gestures are made of. */
public final class GestureTracker {
    public String gpsUrl;
    public String label;
    public String tag;
    public int taps;

    public GestureTracker(Context context) {
    }

    public void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            taps++;
        }
    }
}
