/*
 * Inflates the ringtone list screen and binds its toolbar, its search box, the two lists for tag
 * chips and songs, and the empty and server-error views. All six lookups run in the private
 * constructor through RequiredViews, so any missing id fails when inflate is called.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

/** Binds res/layout/activity_ring_list.xml: the ringtone list with its tag chips and search. */
public final class RingListBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SearchView searchView;
    public final RecyclerView rcViewTags;
    public final RecyclerView rcViewSongs;
    public final TextView tvNorecords;
    public final LinearLayout llServerError;

    private RingListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = RequiredViews.find(rootView, R.id.toolbar);
        this.searchView = RequiredViews.find(rootView, R.id.search_view);
        this.rcViewTags = RequiredViews.find(rootView, R.id.rc_view_tags);
        this.rcViewSongs = RequiredViews.find(rootView, R.id.rc_view_songs);
        this.tvNorecords = RequiredViews.find(rootView, R.id.tv_norecords);
        this.llServerError = RequiredViews.find(rootView, R.id.ll_server_error);
    }

    public static RingListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, and its root must be a LinearLayout or the cast
        // throws ClassCastException.
        return new RingListBinding((LinearLayout) inflater.inflate(R.layout.activity_ring_list, null, false));
    }
}
