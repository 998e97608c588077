package base;

import android.content.IntentSender;
import android.util.Log;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity;

import connections.ServiceConnector;

import errors.UpdateException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.PlayLogger;

import tasks.PendingTask;
import tasks.TaskSource;

import updates.ConsentResultCallback;
import updates.ServiceCall;
import updates.UpdateManager;
import updates.UpdateManagerImpl;
import updates.UpdateOptions;
import updates.UpdateService;

/**
 * Reacts to update information on SplashActivity. Type 0 handles status 11 and availability 3.
 * Other types either start the update flow or move on to the next screen.
 */
public final class InstallStateHandler extends Lambda implements Function1 {

    public final int type;
    public final UpdateManager manager;
    public final SplashActivity activity;

    public InstallStateHandler(UpdateManager manager, SplashActivity activity, int type) {
        super(1);
        this.type = type;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        switch (type) {
            case 0:
                handleInstallState((ConsentResultCallback) object);
                return result;
            default:
                handleInstallState((ConsentResultCallback) object);
                return result;
        }
    }

    public final void handleInstallState(ConsentResultCallback installState) {
        switch (type) {
            case 0:
                // Status 11 asks the service to complete the update, then opens the next screen
                // whatever the outcome.
                if (installState.installStatus == 11) {
                    UpdateManagerImpl impl = (UpdateManagerImpl) this.manager;
                    String str = impl.context.getPackageName();
                    UpdateService service = impl.service;
                    ServiceConnector connector = service.connector;

                    // Without a service connection the completion fails with code -9
                    if (connector == null) {
                        Object[] objArr = new Object[]{-9};
                        PlayLogger logger = UpdateService.LOGGER;
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", objArr));
                        }
                        UpdateException error = new UpdateException(-9);
                        PendingTask task = new PendingTask();
                        task.setError(error);
                    } else {
                        Object[] objArr2 = new Object[]{str};
                        UpdateService.LOGGER.info("completeUpdate(%s)", objArr2);
                        TaskSource source = new TaskSource();
                        ServiceCall call = new ServiceCall(service, source, source, str, 1);
                        ServiceCall connectorCall = new ServiceCall(connector, source, source, call, 2);
                        // The service call is wrapped for the connector and posted through its
                        // handler rather than run here.
                        connector.handler().post(connectorCall);
                    }

                    int i = SplashActivity.defaultResult;
                    // This runs right after the completion call is posted, without waiting for its
                    // result.
                    activity.openNextScreen();


                } else if (installState.availability == 3) {
                    try {
                        int REQUEST_CODE_APP_UPDATE = activity.updateRequestCode;
                        ((UpdateManagerImpl) this.manager).startUpdateFlow(installState, activity, REQUEST_CODE_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                // The flow starts only when availability is 2 and an intent exists for the default
                // options. Otherwise the app goes straight to the next screen. If starting the
                // flow fails, the next screen is not opened.
                if (installState.availability == 2 && installState.intentFor(UpdateOptions.create()) != null) {
                    try {
                        int REQUEST_CODE_APP_UPDATE = activity.updateRequestCode;
                        ((UpdateManagerImpl) this.manager).startUpdateFlow(installState, activity, REQUEST_CODE_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    int i1 = SplashActivity.defaultResult;
                    activity.openNextScreen();
                }
                return;
        }
    }
}
