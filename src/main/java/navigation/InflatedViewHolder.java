/*
 * Builds a holder either by wrapping an existing view or by inflating Material's separator layout
 * when kind is 1 and its subheader layout for any other kind.
 */
package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * The holder of a header, separator or subheader row. The header row shows a view that exists already;
 * the others inflate Material's row layout: kind 1 a separator, kind 2 a subheader.
 */
public final class InflatedViewHolder extends NavViewHolder {
    public InflatedViewHolder(View itemView) {
        super(itemView);
    }

    public InflatedViewHolder(int kind, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so that RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        super(inflater.inflate(kind == 1 ? R.layout.design_navigation_item_separator : R.layout.design_navigation_item_subheader, parent, false));
    }
}
