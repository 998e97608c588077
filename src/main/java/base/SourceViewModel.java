package base;

import holders.ItemViewBinding;

import recycler.RecyclerHolder;

/**
 * Recycler holder that keeps its binding so views under getRoot() can be reached later.
 */
public final class SourceViewModel extends RecyclerHolder {
    public final ItemViewBinding source;

    public SourceViewModel(ItemViewBinding binding) {
        super(binding.getRoot());
        this.source = binding;

    }
}
