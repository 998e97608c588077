/*
 * Forwards each page selection to the fragment's updateCounter, so the counter and the
 * interstitial check follow every swipe.
 */
package gallery;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImageViewerFragment fragment;

    public PageChangeListener(ImageViewerFragment imageViewerFragment) {
        this.fragment = imageViewerFragment;
    }

    @Override
    public final void onPageSelected(int page) {
        fragment.updateCounter(page);
    }
}
