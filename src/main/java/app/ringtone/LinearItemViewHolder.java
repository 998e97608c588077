package app.ringtone;

import android.widget.LinearLayout;

import holders.RowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The binding root must be a LinearLayout, or the cast in the constructor throws.
 */
public final class LinearItemViewHolder extends ViewHolder {
    public final RowBinding binding;

    public LinearItemViewHolder(RowBinding rowBinding) {
        super((LinearLayout) rowBinding.root);
        this.binding = rowBinding;
    }
}
