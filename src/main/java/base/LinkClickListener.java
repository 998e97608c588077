package base;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks on the referral dialog's button, title, description and banner. All four types
 * open the link and then dismiss the dialog, so the type value does not change behavior.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final int type;
    public final String link;
    public final Dialog dialog;
    public final BaseActivity activity;

    public LinkClickListener(BaseActivity baseActivity, String str, Dialog dialog, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.link = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        String str = this.link;
        Dialog dialog = this.dialog;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // openLink catches its own failures, so the dialog is still dismissed when the
                // link cannot be opened.
                baseActivity.openLink(str);
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                baseActivity.openLink(str);
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                baseActivity.openLink(str);
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                baseActivity.openLink(str);
                dialog.dismiss();
                return;
        }
    }
}
