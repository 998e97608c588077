/*
 * Shared base type for both navigation row holders, adding nothing to RecyclerView.ViewHolder.
 */
package navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a navigation menu row.
 */
public abstract class NavViewHolder extends RecyclerView.ViewHolder {
    public NavViewHolder(View itemView) {
        super(itemView);
    }
}
