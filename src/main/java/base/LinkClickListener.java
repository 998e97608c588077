/*
 * Click listener for the referral dialog's tappable views: it opens the captured link through the
 * activity, then dismisses the dialog. All four type codes run the same steps, so the code only
 * tells apart which view the listener was set on. A null activity or dialog fails the null checks
 * before the link opens.
 */
package base;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {

    public final int type;
    public final String link;
    public final Dialog dialog;
    public final BaseActivity activity;

    public LinkClickListener(BaseActivity activity, String link, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        String link = this.link;
        Dialog dialog = this.dialog;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // The link opens before the dismiss, and openLink catches its own exceptions, so
                // the dialog still closes when no app can handle the link.
                activity.openLink(link);
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                activity.openLink(link);
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                activity.openLink(link);
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                activity.openLink(link);
                dialog.dismiss();
                return;
        }
    }
}
