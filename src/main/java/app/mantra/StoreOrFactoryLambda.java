/*
 * Zero-argument supplier of the host activity's ViewModel plumbing. Index 0 or 2 returns its
 * ViewModelStore, and 1 or any other value returns its default ViewModelProvider.Factory.
 */
package app.mantra;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class StoreOrFactoryLambda extends Lambda implements Function0 {
    public final int index;
    public final ComponentActivity owner;

    /**
     * index is fixed at construction, so each instance always returns the same kind of object.
     */
    public StoreOrFactoryLambda(ComponentActivity hostActivity, int index) {
        super(0);
        this.index = index;
        this.owner = hostActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ComponentActivity hostActivity = this.owner;
        switch (i) {
            case 0:
                return hostActivity.getViewModelStore();
            case 1:
                return hostActivity.getDefaultViewModelProviderFactory();
            case 2:
                return hostActivity.getViewModelStore();
            default:
                return hostActivity.getDefaultViewModelProviderFactory();
        }
    }
}
