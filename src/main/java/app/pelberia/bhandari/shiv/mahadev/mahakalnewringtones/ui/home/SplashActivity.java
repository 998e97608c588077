/*
 * Runs the Play Core update check on launch. onCreate sets the splash layout and calls
 * checkForAppUpdate, which asks AppUpdateManager for update info. A success goes to
 * SuccessListener with InstallStateHandler, and a failure goes to ActivityCallback. onResume
 * repeats the query with a new manager and different mode numbers, and has no failure listener.
 * onActivityResult reacts only to request code 12: RESULT_OK moves on after a delay,
 * RESULT_CANCELED closes the activity, and any other result code leaves the splash open.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import com.google.android.gms.tasks.Task;

import base.BaseActivity;
import base.InstallStateHandler;
import base.SuccessListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ActivityCallback;

import runnables.ScreenTask;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class SplashActivity extends BaseActivity {
    public static final int defaultResult = 0;
    /**
     * Compared with requestCode in onActivityResult; results with any other code are ignored.
     */
    public final int updateRequestCode = 12;

    public SplashActivity() {
    }

    public final void openNextScreen() {
        try {
            (new Handler(Looper.getMainLooper())).postDelayed(new ScreenTask(10, this), 500L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void checkForAppUpdate() {
        try {
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "getAppUpdateInfo(...)");
            // addOnSuccessListener
            appUpdateInfoTask.addOnSuccessListener(new SuccessListener(0, new InstallStateHandler(appUpdateManager, this, 1)));
            // addOnFailureListener
            appUpdateInfoTask.addOnFailureListener(new ActivityCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        try {

            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "getAppUpdateInfo(...)");
            // addOnSuccessListener
            appUpdateInfoTask.addOnSuccessListener(new SuccessListener(1, new InstallStateHandler(appUpdateManager, this, 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            if (requestCode == updateRequestCode) {
                // Only RESULT_CANCELED finishes the activity; other non-OK codes do nothing here.
                if (resultCode != RESULT_OK) {
                    if (resultCode == RESULT_CANCELED) {
                        finish();
                    }

                } else {
                    openNextScreen();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the update check so the splash is visible while Play Core
        // answers.
        setContentView(R.layout.activity_splash);

        try {
            checkForAppUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
