/*
 * Handles the result of an in-app update query for the splash screen, as a one-argument function
 * so it can be handed to the success listener. Type 0 resumes or completes an update already under
 * way, while any other type starts a new immediate update when possible and otherwise moves on to
 * the next screen. Launching the update flow hands control to the update screen, and a failure to
 * launch it falls back to openNextScreen.
 */
package base;

import android.content.IntentSender;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstallStateHandler extends Lambda implements Function1 {

    public final int type;
    public final AppUpdateManager manager;
    public final SplashActivity activity;

    public InstallStateHandler(AppUpdateManager manager, SplashActivity activity, int type) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
        super(1);
        this.type = type;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // Both codes do the same work here because handleUpdateInfo checks the type again; the
        // result is always Unit, as Kotlin expects of a function with no value.
        Unit result = Unit.INSTANCE;
        switch (type) {
            case 0:
                handleUpdateInfo((AppUpdateInfo) object);
                return result;
            default:
                handleUpdateInfo((AppUpdateInfo) object);
                return result;
        }
    }

    public final void handleUpdateInfo(AppUpdateInfo updateInfo) {
        switch (type) {
            case 0:
                // A downloaded update is completed, then the next screen opens whatever the
                // outcome.
                if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    this.manager.completeUpdate();

                    activity.openNextScreen();


                } else if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        // The request code lets the activity recognize the update flow's result
                        // when it returns in onActivityResult.
                        int requestCode = activity.updateRequestCode;
                        this.manager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, requestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        activity.openNextScreen();
                    }
                }
                return;
            default:
                // The flow starts only when an update is available and allowed as an immediate one.
                // Otherwise, or if starting the flow fails, the app goes straight to the next screen.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        int requestCode = activity.updateRequestCode;
                        this.manager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, requestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        activity.openNextScreen();
                    }
                } else {
                    activity.openNextScreen();
                }
                return;
        }
    }
}
