/*
 * Alpha falls linearly with distance from the centre and reaches zero one page away.
 */
package transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The image viewer's page transition: a page fades as it moves away from the centre.
 */
public final class PagerTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // Position 0 gives alpha 1, ±0.5 gives 0.5, and 1 or beyond on either side gives 0.
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
