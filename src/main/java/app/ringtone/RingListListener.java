package app.ringtone;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity;

import androidx.appcompat.widget.SearchView;

/**
 * The search box's query listener: the list is filtered as the user types.
 */
public final class RingListListener implements SearchView.OnQueryTextListener {

    public final RingListActivity activity;

    public RingListListener(RingListActivity activity) {
        this.activity = activity;
    }

    /** The list is already filtered while typing; returning false lets the search view close the keyboard. */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        activity.filterSongs(newText);
        return true;
    }

}
