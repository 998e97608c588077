package app.mantra;

import extras.ViewModelExtras;

import functions.Producer;

import host.HostActivity;

import lambdas.ArityLambda;

public final class CreationExtrasLambda extends ArityLambda implements Producer {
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

    @Override // functions.Producer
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
