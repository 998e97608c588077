/*
 * Dispatches a dialog or list button click to one of four actions by type code, using two captured
 * objects whose classes depend on the code. Code 0 forwards a list item's third value to the
 * adapter's callback, 1 restarts a mantra with one repeat, 2 starts a ringtone download, and any
 * other code dismisses an ad prompt and runs its callback. An object of the wrong class for its
 * code fails with ClassCastException on click.
 */
package base;

import ui.adapter.MultiViewAdapter;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ringtone.RingtoneDownloadTask;

public final class DialogButtonListener implements View.OnClickListener {

    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, type, second; swapping first and second still compiles, since both
     * are Object, but the click then fails on the casts.
     */
    public DialogButtonListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Object second = this.second;
        switch (type) {
            case 0:
                MultiViewAdapter adapter = (MultiViewAdapter) first;
                Triple item = (Triple) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$this_apply");
                ((Function1) adapter.extra).invoke(item.getThird());
                return;
            case 1:
                MantraPlayActivity activity = (MantraPlayActivity) first;
                Dialog repeatDialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(repeatDialog, "$d");
                // The repeat count is set before prepareSongFile, so the value is already 1 when
                // that call runs; the dialog is dismissed only afterwards.
                activity.currentRepeat = 1;
                activity.prepareSongFile();
                repeatDialog.dismiss();
                return;
            case 2:
                Dialog downloadDialog = (Dialog) first;
                RingToneActivity ringToneActivity = (RingToneActivity) second;
                Intrinsics.checkNotNullParameter(downloadDialog, "$downloaddialog");
                Intrinsics.checkNotNullParameter(ringToneActivity, "this$0");
                downloadDialog.dismiss();
                // Below API 29, the download starts only when WRITE_EXTERNAL_STORAGE is granted.
                // Otherwise the permission is requested with code 5 and nothing is
                // downloaded here. From API 29 on, the download starts without any check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(ringToneActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        new RingtoneDownloadTask(ringToneActivity, 5).execute(new String[0]);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(ringToneActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 5);
                        return;
                    }
                }
                new RingtoneDownloadTask(ringToneActivity, 5).execute(new String[0]);

                return;
            default:
                Dialog dialog = (Dialog) first;
                Function0 adCallback = (Function0) second;
                Intrinsics.checkNotNullParameter(dialog, "$askViewAds");
                Intrinsics.checkNotNullParameter(adCallback, "$callBack");
                // Dismiss comes first, then the callback, so the prompt is already closed when the
                // callback runs.
                dialog.dismiss();

                adCallback.invoke();
                return;
        }
    }
}
