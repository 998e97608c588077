/*
 * A zero-argument function that returns the host activity's default ViewModel CreationExtras
 * wherever a lazily supplied extras provider is expected. Both branches in getExtras and in invoke
 * return the same value, so index never changes the result.
 */
package app.mantra;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final int index;
    public final ComponentActivity owner;

    public CreationExtrasLambda(ComponentActivity hostActivity, int index) {
        super(0);
        this.index = index;
        this.owner = hostActivity;
    }

    public final CreationExtras getExtras() {
        int i = this.index;
        ComponentActivity hostActivity = this.owner;
        switch (i) {
            case 0:
                return hostActivity.getDefaultViewModelCreationExtras();
            default:
                return hostActivity.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // invoke delegates to getExtras whatever the index is and returns the extras as a plain
        // Object.
        switch (this.index) {
            case 0:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
