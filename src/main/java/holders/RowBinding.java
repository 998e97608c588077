/*
 * Keeps a song row's root and title, both found by the caller, as final fields; the constructor
 * takes kind between the two views.
 */
package holders;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds res/layout/layout_song_item.xml, a row of a song list: its title. SongListAdapter looks the
 * view up; kind is 15 for this layout.
 */
public final class RowBinding {
    public final LinearLayout root;
    public final TextView titleView;

    public RowBinding(LinearLayout root, int kind, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }
}
