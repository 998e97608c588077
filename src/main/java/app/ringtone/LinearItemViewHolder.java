/*
 * Keeps a RowBinding for one linear row, using its root as the item view, so adapter code can fill
 * the row's views.
 */
package app.ringtone;

import holders.RowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LinearItemViewHolder extends ViewHolder {
    public final RowBinding binding;

    public LinearItemViewHolder(RowBinding rowBinding) {
        super(rowBinding.root);
        this.binding = rowBinding;
    }
}
