/*
 * Builds and shows the referral dialog, filling its title, description and banner image and wiring
 * every tappable view. The close view only dismisses, while the button, title, description and
 * banner each open the app link and then dismiss. Failures are caught and printed at each stage,
 * so a bad text or image step does not stop the listeners from being set and the dialog shown.
 */
package base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;

import dialogs.ReferralDialogBinding;

public final class ReferralDialogTask implements Runnable {

    public final BaseActivity activity;
    public final String title;
    public final String description;
    public final String image;
    public final String appLink;

    public ReferralDialogTask(BaseActivity activity, String title, String description, String image, String appLink) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.image = image;
        this.appLink = appLink;
    }

    @Override
    public final void run() {

        String image = this.image;
        String appLink = this.appLink;
        BaseActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        Dialog d = null;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Dialog width is 90% of the screen width in pixels, truncated; a 1080 px wide screen
            // gives 972. Height follows the content.
            int width = (int) (displayMetrics.widthPixels * .90);
            d = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
            // The window may be null, so each window call is guarded separately.
            if (d.getWindow() != null) {
                d.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (d.getWindow() != null) {
                // A transparent window background leaves only the inflated layout visible, without
                // the theme's dialog panel.
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            ReferralDialogBinding binding = ReferralDialogBinding.inflate(d.getLayoutInflater());

            // A null title or description is replaced with an empty string before display.
            try {
                ((AppCompatTextView) binding.titleView).setText(title != null ? title : "");
                ((AppCompatTextView) binding.descriptionView).setText(description != null ? description : "");
                RequestManager requestManager = Glide.with(activity);
                requestManager.load(image).into((AppCompatImageView) binding.bannerView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Kept in its own try, apart from the content step, so a failed text or image load
            // still leaves a dialog with working listeners.
            try {
                Dialog finalD = d;
                ((AppCompatImageView) binding.closeView).setOnClickListener(new DismissListener(finalD, 0));
                ((MaterialButton) binding.actionButton).setOnClickListener(new LinkClickListener(activity, appLink, finalD, 0));
                ((AppCompatTextView) binding.titleView).setOnClickListener(new LinkClickListener(activity, appLink, finalD, 1));
                Dialog finalD2 = d;
                ((AppCompatTextView) binding.descriptionView).setOnClickListener(new LinkClickListener(activity, appLink, finalD2, 2));
                Dialog finalD3 = d;
                ((AppCompatImageView) binding.bannerView).setOnClickListener(new LinkClickListener(activity, appLink, finalD3, 3));
                d.setContentView((FrameLayout) binding.root);
                // Not cancelable: back presses and outside taps do not close it, leaving the close
                // view or one of the link views as the ways out.
                d.setCancelable(false);
                d.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
