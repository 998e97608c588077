package app.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;

import java.util.Objects;

/**
 * Owns a cache that lives as long as this ViewModel. FACTORY creates instances through the
 * lifecycle provider.
 */
public final class CacheViewModel extends ViewModel {
    public static final CacheViewModelFactory FACTORY = new CacheViewModelFactory();
    public final SparseArrayCompat cache = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        SparseArrayCompat entries = this.cache;
        int size = entries.size();
        if (size > 0) {
            Objects.requireNonNull(entries.valueAt(0));
            throw null;
        }
        // Nulls every used slot so the array keeps no references, then resets the count to zero.
        entries.clear();
    }
}
