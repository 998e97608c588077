package gallery;

import app.ringtone.ActionLambda;

import ads.CommonUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;
import fragment.FragmentHostActivity;

import target.LoadTarget;

/**
 * Takes a loaded Bitmap and shows a message dialog whose action receives the fragment and that
 * bitmap.
 */
public final class SaveBitmapTarget extends LoadTarget {
    public final ImageViewerFragment fragment;

    public SaveBitmapTarget(ImageViewerFragment imageViewerFragment) {
        this.fragment = imageViewerFragment;
    }

    @Override
    public final void onReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        BaseFragment imageViewerFragment = this.fragment;
        // Any exception, including one from requireActivity or requireContext, is only logged, and
        // no dialog appears.
        try {
            FragmentHostActivity activity = imageViewerFragment.requireActivity();
            String string = imageViewerFragment.requireContext().getResources().getString(2131951699);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = imageViewerFragment.requireContext().getResources().getString(2131951692);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CommonUtils.showMessageDialog(activity, string, string2, new ActionLambda(imageViewerFragment, 1, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCleared(Drawable drawable) {
    }
}
