package app.mantra;

import functions.Producer;

import host.HostActivity;

import lambdas.ArityLambda;

public final class StoreOrFactoryLambda extends ArityLambda implements Producer {
    public final int index;
    public final HostActivity owner;

    public StoreOrFactoryLambda(HostActivity hostActivity, int i) {
        super(0);
        this.index = i;
        this.owner = hostActivity;
    }

    @Override // functions.Producer
    public final Object invoke() {
        int i = this.index;
        HostActivity hostActivity = this.owner;
        // Indices 0 and 2 return the owner's view-model store; 1 and every other value, including
        // negatives, return its default factory.
        switch (i) {
            case 0:
                return hostActivity.getViewModelStore();
            case 1:
                return hostActivity.getDefaultFactory();
            case 2:
                return hostActivity.getViewModelStore();
            default:
                return hostActivity.getDefaultFactory();
        }
    }
}
