/*
 * Click handler for RingToneActivity buttons: type 0 closes the activity, and any other type
 * starts the set-tone flow. That flow goes straight to checkWriteSettings on API 29 and up, or
 * when storage write permission is already granted. Otherwise it requests the permission with the
 * activity's request code, so the result comes back to the activity.
 */
package app.ringtone;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class RingToneClickListener implements View.OnClickListener {

    public final int type;
    public final RingToneActivity activity;

    public RingToneClickListener(RingToneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RingToneActivity activity = this.activity;

        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 29 no storage permission is asked for. Below it, the check runs only
                // when the permission is already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                                == PackageManager.PERMISSION_GRANTED) {
                    activity.checkWriteSettings();
                    return;
                }
                // checkWriteSettings is not called on this path; the outcome arrives through the
                // activity's permission callback.
                ActivityCompat.requestPermissions(activity,
                        new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" },
                        activity.permissionRequestCode);
                return;
        }
    }
}
