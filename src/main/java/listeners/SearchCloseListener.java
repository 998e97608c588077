/*
 * Holds the list activity and, when the search view closes, calls its filterSongs with an empty
 * query; what the empty query shows is left to the activity's filter.
 */
package listeners;

import androidx.appcompat.widget.SearchView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity;

/**
 * The ringtone list's search box close listener: closing the search shows the whole list again.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {

    public final RingListActivity activity;

    public SearchCloseListener(RingListActivity activity) {
        this.activity = activity;
    }

    /** Returns false, so the search view also collapses as usual. */
    @Override
    public final boolean onClose() {
        activity.filterSongs("");
        return false;
    }
}
