/*
 * Shows a full-screen dialog with a swipeable pager of images, taking the list of image URLs and
 * the starting index from its arguments. onCreateView builds the binding, fills items, attaches an
 * ImagePagerAdapter that reads items directly, and registers a PageChangeListener that sends each
 * selected page back to updateCounter. updateCounter rewrites the "n of total" text and asks
 * AppOpenAdManager whether an interstitial is due, so the counter and the ad check run together on
 * each page change. The binding must exist before updateCounter runs.
 */
package gallery;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import ads.AppOpenAdManager;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import binding.MultiBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import base.ActionClickListener;

import transform.PagerTransformer;

import java.io.Serializable;
import java.util.ArrayList;

public final class ImageViewerFragment extends DialogFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds the inflated root, close button, counter and pager; assigned in onCreateView and read
     * by updateCounter.
     */
    public MultiBinding binding;
    public int position;
    /**
     * Image URL strings shown by the pager; stays empty when no data argument is present.
     */
    public ArrayList items = new ArrayList();
    public final PageChangeListener pageChangeListener = new PageChangeListener(this);

    public final void updateCounter(int page) {
        try {
            MultiBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) viewBinding.counterView).setText((page + 1) + " of " + this.items.size());
            // Runs at start and on each page change, each time passing a callback that does
            // nothing.
            AppOpenAdManager.showInterstitialIfDue(requireActivity(), DefaultValueSupplier.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The viewer fills the screen.
     */
    public final void setUp() {
        // setStyle only takes effect before the dialog is built, which is why it is called from
        // onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.fragment_image_viewer, container, false);
        // viewId is advanced before each lookup so the exception at the end names the first view
        // not found.
        int viewId = R.id.iv_close;
        AppCompatImageView closeButton = root.findViewById(R.id.iv_close);
        if (closeButton != null) {
            viewId = R.id.tv_counter;
            TextView counterView = root.findViewById(R.id.tv_counter);
            if (counterView != null) {
                viewId = R.id.view_pager;
                ViewPager viewPager2 = root.findViewById(R.id.view_pager);
                if (viewPager2 != null) {
                    this.binding = new MultiBinding((LinearLayout) root, closeButton, counterView, viewPager2, 11);
                    // Every step from here is guarded: if one throws, including a missing
                    // arguments bundle, the error is printed and the root is still returned,
                    // possibly with no adapter set.
                    try {
                        closeButton.setOnClickListener(new ActionClickListener(1, this));
                        Bundle bundle = getArguments();
                        if (bundle == null) {
                            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
                        }
                        // getInt gives 0 when the position key is absent.
                        this.position = bundle.getInt("position");
                        Bundle bundle2 = getArguments();
                        if (bundle2 == null) {
                            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
                        }
                        Serializable serializable = bundle2.getSerializable("data");
                        if (serializable != null) {
                            // Items are replaced before the adapter is built because its getCount
                            // reads this list directly.
                            this.items = (ArrayList) serializable;
                        }
                        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this);
                        MultiBinding viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager) viewBinding.pagerView).setAdapter(imagePagerAdapter);
                        MultiBinding viewBinding2 = this.binding;
                        if (viewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager viewPager3 = (ViewPager) viewBinding2.pagerView;
                        PageChangeListener listener = this.pageChangeListener;
                        // The listener is appended to the pager's list, created first if it is
                        // null.
                        viewPager3.addOnPageChangeListener(listener);
                        PagerTransformer transformer = new PagerTransformer();
                        MultiBinding viewBinding3 = this.binding;
                        if (viewBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager) viewBinding3.pagerView).setPageTransformer(false, transformer);
                        MultiBinding viewBinding4 = this.binding;
                        if (viewBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager) viewBinding4.pagerView).setOffscreenPageLimit(1);
                        int startPosition = this.position;
                        MultiBinding viewBinding5 = this.binding;
                        if (viewBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager viewPager4 = (ViewPager) viewBinding5.pagerView;
                        // false jumps to the start page without animating the scroll.
                        viewPager4.setCurrentItem(startPosition, false);
                        // Sets the counter for the starting page directly rather than waiting for
                        // a page-change event.
                        updateCounter(this.position);
                        // Resets the VM policy to its defaults.
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MultiBinding viewBinding6 = this.binding;
                    if (viewBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = viewBinding6.getRoot();
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
