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

/**
 * Takes a loaded Bitmap and shows a message dialog whose action receives the fragment and that
 * bitmap.
 */
public final class SaveBitmapTarget extends CustomTarget<Bitmap> {
    public final ImageViewerFragment fragment;

    public SaveBitmapTarget(ImageViewerFragment imageViewerFragment) {
        this.fragment = imageViewerFragment;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        Fragment imageViewerFragment = this.fragment;
        // Any exception, including one from requireActivity or requireContext, is only logged, and
        // no dialog appears.
        try {
            FragmentActivity activity = imageViewerFragment.requireActivity();
            String string = imageViewerFragment.requireContext().getResources().getString(R.string.set_wallpaper_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = imageViewerFragment.requireContext().getResources().getString(R.string.set_wallpaper_message);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CommonUtils.showMessageDialog(activity, string, string2, new ActionLambda(imageViewerFragment, 1, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
