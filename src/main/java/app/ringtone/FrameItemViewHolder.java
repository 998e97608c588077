package app.ringtone;

import android.widget.FrameLayout;

import frames.MantraListBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The binding root must be a FrameLayout, or the cast in the constructor throws.
 */
public final class FrameItemViewHolder extends ViewHolder {
    public final MantraListBinding binding;

    public FrameItemViewHolder(MantraListBinding mantraListBinding) {
        super((FrameLayout) mantraListBinding.root);
        this.binding = mantraListBinding;
    }
}
