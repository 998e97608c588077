/*
 * Inflates the saved-files screen and binds its included toolbar, its list and its empty-state
 * text through RequiredViews, so a missing id throws at inflate time.
 */
package layouts;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import compat.ToolbarLayout;

import databinding.RequiredViews;

/** Binds res/layout/activity_download_list.xml: the saved files, or a line saying there are none. */
public final class DownloadListBinding {
    public final LinearLayout root;
    public final ToolbarLayout toolbarLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    private DownloadListBinding(LinearLayout root) {
        this.root = root;
        // The included layout's root is the Toolbar found under toolbar_layout; it is wrapped, so
        // callers reach it as toolbarLayout.toolbar.
        this.toolbarLayout = new ToolbarLayout(RequiredViews.find(root, R.id.toolbar_layout));
        this.recyclerView = RequiredViews.find(root, R.id.recycler_view);
        this.emptyView = RequiredViews.find(root, R.id.tv_empty);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DownloadListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, and the cast requires a LinearLayout root.
        return new DownloadListBinding((LinearLayout) inflater.inflate(R.layout.activity_download_list, null, false));
    }
}
