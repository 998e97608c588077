/*
 * Click listener that dismisses the captured dialog whatever the type code. The code only picks
 * the parameter name reported by the null check, so a null dialog fails with NullPointerException
 * before dismiss is reached.
 */
package base;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements View.OnClickListener {

    public final int type;
    public final Dialog dialog;

    /**
     * Built with type 0 for the referral dialog's close view.
     */
    public DismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$downloaddialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$askViewAds");
                dialog.dismiss();
                return;
        }
    }
}
