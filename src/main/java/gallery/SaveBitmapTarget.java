/*
 * Receives a bitmap decoded by Glide for the image viewer and, once it is ready, opens a message
 * dialog with the set-wallpaper title and message, handing the bitmap to the dialog's action
 * through ActionLambda.
 */
package gallery;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.ringtone.ActionLambda;

import ads.CommonUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SaveBitmapTarget extends CustomTarget<Bitmap> {
    public final ImageViewerFragment fragment;

    public SaveBitmapTarget(ImageViewerFragment imageViewerFragment) {
        this.fragment = imageViewerFragment;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Fragment imageViewerFragment = this.fragment;
        try {
            FragmentActivity activity = imageViewerFragment.requireActivity();
            String title = imageViewerFragment.requireContext().getResources().getString(R.string.set_wallpaper_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = imageViewerFragment.requireContext().getResources().getString(R.string.set_wallpaper_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtils.showMessageDialog(activity, title, message, new ActionLambda(imageViewerFragment, 1, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
