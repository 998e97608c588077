/*
 * Supplies the pages of the image viewer's pager, one per URL in the fragment's items list. Each
 * page is inflated from the viewer-page layout, gets its image loaded by Glide from the URL at
 * that position, and gets a set-wallpaper button wired to a click listener for that position. The
 * page view itself is the key handed to the pager, which is why isViewFromObject compares by
 * identity and destroyItem removes the key as a view.
 */
package gallery;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.adapter.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import androidx.viewpager.widget.PagerAdapter;

public final class ImagePagerAdapter extends PagerAdapter {
    public final ImageViewerFragment fragment;

    public ImagePagerAdapter(ImageViewerFragment imageViewerFragment) {
        this.fragment = imageViewerFragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Read live from the fragment's list, so the items must be in place before the adapter is
        // attached.
        return this.fragment.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        ImageViewerFragment imageViewerFragment = this.fragment;
        // The fragment's inflater is created once and cached on the fragment for all later pages.
        // Inflates the page layout and looks up its image and button views.
        View page = imageViewerFragment.getLayoutInflater().inflate(R.layout.item_viewer_page, container, false);
        // viewId is moved ahead of each lookup so the exception below names the first missing
        // view; e.g. a missing button reports btn_set_wallpaper.
        int viewId = R.id.iv_wallpaper;
        ImageView imageView = page.findViewById(R.id.iv_wallpaper);
        if (imageView != null) {
            viewId = R.id.btn_set_wallpaper;
            AppCompatButton setWallpaperButton = page.findViewById(R.id.btn_set_wallpaper);
            if (setWallpaperButton != null) {
                // The page layout's root is taken to be a RelativeLayout.
                RelativeLayout relativeLayout = (RelativeLayout) page;
                try {
                    FragmentActivity activity = imageViewerFragment.requireActivity();
                    RequestManager requestManager = Glide.with(activity);
                    String url = (String) imageViewerFragment.items.get(position);
                    // AUTOMATIC lets Glide choose which forms of the image to keep in its disk
                    // cache.
                    requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                    setWallpaperButton.setVisibility(View.VISIBLE);
                    // The click listener receives the fragment and this page's position.
                    setWallpaperButton.setOnClickListener(new ItemClickListener(imageViewerFragment, position, 6));
                    container.addView(relativeLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                return relativeLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return view == obj;
    }
}
