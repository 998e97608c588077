/*
 * Dialog button listener bound to the dashboard activity. On click it requires the captured
 * activity to be non-null and calls finish() on it only when finishOnClose is true, a flag fixed
 * when the object is created.
 */
package base;

import android.content.DialogInterface;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final boolean finishOnClose = false;
    public final DashBoardActivity activity;

    public ExitDialogListener(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashBoardActivity this_0 = this.activity;
        Intrinsics.checkNotNullParameter(this_0, "this$0");
        if (finishOnClose) {
            this_0.finish();
        }
    }
}
