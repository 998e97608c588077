/*
 * Base unchecked exception that records which fragment it concerns; the fragment is null-checked
 * after the message is set, so a null fragment throws.
 */
package fragment.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends RuntimeException {

    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
