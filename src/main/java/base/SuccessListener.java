package base;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity;

import com.google.android.gms.internal.ads.HG;

import functions.SingleArgCallback;

import tasks.SuccessCallback;

/**
 * Passes a task's success result to the callback unchanged. Both types behave the same, and the
 * callback is always an InstallStateHandler.
 */
public final class SuccessListener implements SuccessCallback {

    public final int type;
    public final SingleArgCallback callback;

    public SuccessListener(int i, InstallStateHandler handler) {
        this.type = i;
        this.callback = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.type;
        SingleArgCallback callback = this.callback;
        switch (i) {
            case 0:
                int result = SplashActivity.defaultResult;
                HG.f(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                int result2 = SplashActivity.defaultResult;
                HG.f(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
