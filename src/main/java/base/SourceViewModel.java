/*
 * Recycler view holder that keeps the item binding so the item's views can be reached directly.
 */
package base;

import holders.ItemViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SourceViewModel extends RecyclerView.ViewHolder {
    public final ItemViewBinding source;

    public SourceViewModel(ItemViewBinding binding) {
        super(binding.getRoot());
        this.source = binding;

    }
}
