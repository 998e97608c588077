/*
 * Binds one row of the frame list: the binding's root becomes the holder's itemView, and the
 * binding is kept so the adapter can reach its child views.
 */
package app.ringtone;

import frames.MantraListBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FrameItemViewHolder extends ViewHolder {
    public final MantraListBinding binding;

    public FrameItemViewHolder(MantraListBinding mantraListBinding) {
        super(mantraListBinding.root);
        this.binding = mantraListBinding;
    }
}
