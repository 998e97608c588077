/*
 * Lets one object, built around its activity, act both as a Tasks failure listener that passes
 * control on from the splash screen and as a result callback that does nothing.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity;

import base.BaseActivity;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The callback an activity hands out for itself. On the splash screen it is the update check's failure
 * listener: when no update information can be had, the app goes on to the next screen. On the dashboard
 * it receives the answer to the permission request that the dashboard registers (RequestPermission); the
 * dashboard needs nothing done with it.
 */
public final class ActivityCallback implements OnFailureListener, ActivityResultCallback {
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        ((SplashActivity) activity).openNextScreen();
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
