package app.ringtone;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity;

import widget.ItemListener;

/**
 * Only keeps a reference to the list activity; it overrides no callbacks.
 */
public final class RingListListener implements ItemListener {

    public final RingListActivity activity;

    public RingListListener(RingListActivity activity) {
        this.activity = activity;
    }

}
