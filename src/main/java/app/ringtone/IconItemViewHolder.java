package app.ringtone;

import android.widget.LinearLayout;

import holders.IconRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The binding root must be a LinearLayout, or the cast in the constructor throws.
 */
public final class IconItemViewHolder extends ViewHolder {
    public final IconRowBinding binding;

    public IconItemViewHolder(IconRowBinding iconRowBinding) {
        super((LinearLayout) iconRowBinding.root);
        this.binding = iconRowBinding;
    }
}
