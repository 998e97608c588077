/*
 * ViewModel that owns one l_2 instance created along with it. onCleared() reads that instance's p
 * count and o array and sets p to 0.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.LH;

import q.l_2;

public final class CacheViewModel extends ViewModel {
    /**
     * Shared factory whose create() returns a new CacheViewModel whatever class is requested.
     */
    public static final CacheViewModelFactory FACTORY = new CacheViewModelFactory();
    public final l_2 cache = new l_2();

    @Override
    public final void onCleared() {
        l_2 entries = this.cache;
        int size = entries.p;
        if (size > 0) {
            LH.q(entries.o[0]);
            throw null;
        }
        Object[] values = entries.o;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        entries.p = 0;
    }
}
