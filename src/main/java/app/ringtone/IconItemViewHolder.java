/*
 * Keeps an IconRowBinding for one icon row, using its root as the item view, so binding code can
 * set the row's image and label.
 */
package app.ringtone;

import holders.IconRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class IconItemViewHolder extends ViewHolder {
    public final IconRowBinding binding;

    public IconItemViewHolder(IconRowBinding iconRowBinding) {
        super(iconRowBinding.root);
        this.binding = iconRowBinding;
    }
}
