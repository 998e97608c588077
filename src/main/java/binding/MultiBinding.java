/*
 * Holds views that the caller has already inflated and found. The root, counter and pager stay
 * reachable as final fields, and getRoot returns that same root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A view binding that serves several layouts; the kind names the layout. Kind 11 binds the image viewer
 * (fragment_image_viewer): its close button, page counter and pager.
 */
public final class MultiBinding {
    public final LinearLayout rootView;
    public final View counterView;
    public final View pagerView;

    public MultiBinding(LinearLayout rootView, View closeView, View counterView, View pagerView, int kind) {
        this.rootView = rootView;
        this.counterView = counterView;
        this.pagerView = pagerView;
    }

    public final LinearLayout getRoot() {
        return rootView;
    }
}
