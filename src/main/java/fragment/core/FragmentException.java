package fragment.core;

import ui.Fragment;

import com.google.android.gms.internal.ads.HG;

/**
 * Base for fragment errors; every one carries the fragment it concerns, set once at construction.
 */
public abstract class FragmentException extends RuntimeException {

    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        HG.f(fragment, "fragment");
        this.fragment = fragment;
    }
}
