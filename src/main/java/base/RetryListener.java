/*
 * Dialog button listener with two actions chosen by type code. Code 0 opens the store page of this
 * app, and any other code cancels the dialog and restarts the dashboard as a fresh task.
 */
package base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Context context;

    public RetryListener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                DashBoardActivity dashBoardActivity = (DashBoardActivity) context;
                Intrinsics.checkNotNullParameter(dashBoardActivity, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + dashBoardActivity.getPackageName()));
                dashBoardActivity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$mContext");

                dialogInterface.cancel();
                Intent dashboardIntent = new Intent(context, DashBoardActivity.class);
                // NEW_TASK allows starting from a context that is not an activity, and CLEAR_TASK
                // removes the task's existing activities so the dashboard becomes its only screen.
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(dashboardIntent);

                return;
        }

    }
}
