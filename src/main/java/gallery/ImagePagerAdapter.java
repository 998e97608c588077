package gallery;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import cache.CachePolicy;

import app.ui.adapter.ItemClickListener;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import kotlin.jvm.internal.Intrinsics;

import fragment.FragmentHostActivity;

import pager.BasePagerAdapter;

/**
 * Each page shows one image URL from the fragment's items, with a button bound to that page's
 * position.
 */
public final class ImagePagerAdapter extends BasePagerAdapter {
    public final ImageViewerFragment fragment;

    public ImagePagerAdapter(ImageViewerFragment imageViewerFragment) {
        this.fragment = imageViewerFragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // object is the page root returned by instantiateItem.
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.fragment.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        ImageViewerFragment imageViewerFragment = this.fragment;
        LayoutInflater layoutInflater = imageViewerFragment.cachedInflater;
        // The fragment's inflater is created once and cached on the fragment for all later pages.
        if (layoutInflater == null) {
            layoutInflater = imageViewerFragment.createLayoutInflater(null);
            imageViewerFragment.cachedInflater = layoutInflater;
        }
        // Inflates the page layout and looks up its image and button views.
        View inflate = layoutInflater.inflate(2131558466, container, false);
        // viewId is updated before each lookup, so the exception names the first view that was not
        // found.
        int viewId = 2131362037;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.n(inflate, 2131362037);
        if (imageView != null) {
            viewId = 2131362249;
            AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.d_2.n(inflate, 2131362249);
            if (appCompatButton != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                // Failures while loading the image or setting up the button are only logged.
                try {
                    FragmentHostActivity activity = imageViewerFragment.requireActivity();
                    o_2 requestManager = com.bumptech.glide.b_2.b(activity).c(activity);
                    String url = (String) imageViewerFragment.items.get(position);
                    requestManager.getClass();
                    ((m_2) new m_2(requestManager.n, requestManager, Drawable.class, requestManager.o).E(url).f(CachePolicy.DEFAULT)).D(imageView);
                    appCompatButton.setVisibility(0);
                    appCompatButton.setOnClickListener(new ItemClickListener(imageViewerFragment, position, 6));
                    // The page is attached here rather than at inflation. If an earlier step
                    // throws, the root is returned unattached.
                    container.addView(relativeLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                return relativeLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The page object is its own root view, so identity decides the match.
        return view == obj;
    }
}
