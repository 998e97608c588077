package app.mantra;

import extras.ViewModelExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import host.HostActivity;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final int index;
    public final HostActivity owner;

    public CreationExtrasLambda(HostActivity hostActivity, int i) {
        super(0);
        this.index = i;
        this.owner = hostActivity;
    }

    /**
     * Every index, including unknown ones, returns the owner's default creation extras.
     */
    public final ViewModelExtras getExtras() {
        int i = this.index;
        HostActivity hostActivity = this.owner;
        switch (i) {
            case 0:
                return hostActivity.getDefaultExtras();
            default:
                return hostActivity.getDefaultExtras();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Delegates to getExtras, so the result is the same whatever the index.
        switch (this.index) {
            case 0:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
