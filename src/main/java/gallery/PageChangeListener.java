package gallery;

import pager.PageListener;

/**
 * Registered on the viewer's pager in onCreateView. Keeps a reference to that fragment.
 */
public final class PageChangeListener implements PageListener {
    public final ImageViewerFragment fragment;

    public PageChangeListener(ImageViewerFragment imageViewerFragment) {
        this.fragment = imageViewerFragment;
    }
}
