package app.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean touchBlocked;
    public final util.GestureTracker webView;

    public TouchInterceptLayout(Activity activity, String gpsUrl, String label, String tag) {
        super(activity);
        util.GestureTracker webView = new util.GestureTracker(activity);
        webView.gpsUrl = gpsUrl;
        this.webView = webView;
        this.webView.label = label;
        this.webView.tag = tag;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Events reach the tracker only while touchBlocked is false. Returning false never
        // intercepts, so children still receive every event.
        if (!this.touchBlocked) {
            this.webView.track(event);
        }
        return false;
    }
}
