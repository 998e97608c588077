/*
 * Inflates the referral dialog layout and binds its close icon, banner image, title, description
 * and action button through RequiredViews, so a missing id throws when inflate runs. The root is a
 * FrameLayout with no parent.
 */
package dialogs;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import com.google.android.material.button.MaterialButton;

import databinding.RequiredViews;

/** Binds res/layout/dialog_referral.xml, the dialog that points to another app. */
public final class ReferralDialogBinding {
    public final FrameLayout root;
    public final AppCompatImageView closeView;
    public final AppCompatImageView bannerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final MaterialButton actionButton;

    private ReferralDialogBinding(FrameLayout root) {
        this.root = root;
        this.closeView = RequiredViews.find(root, R.id.iv_close);
        this.bannerView = RequiredViews.find(root, R.id.iv_banner);
        this.titleView = RequiredViews.find(root, R.id.tv_title);
        this.descriptionView = RequiredViews.find(root, R.id.tv_description);
        // The field name differs from its id: actionButton is the view with the id btn_install.
        this.actionButton = RequiredViews.find(root, R.id.btn_install);
    }

    public static ReferralDialogBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's root is a FrameLayout.
        return new ReferralDialogBinding((FrameLayout) inflater.inflate(R.layout.dialog_referral, null, false));
    }
}
