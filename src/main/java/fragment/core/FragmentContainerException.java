/*
 * Thrown when a fragment is added to an unsuitable container. The message depends on type: 1 means
 * the container is not a FragmentContainerView, and any other value means the <fragment> tag case.
 * The message-only constructor leaves container null.
 */
package fragment.core;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerException extends FragmentException {

    public ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container, int type) {
        super(fragment, buildMessage(fragment, container, type));
        this.container = container;
    }

    public FragmentContainerException(Fragment fragment, String message) {
        super(fragment, message);
    }

    private static String buildMessage(Fragment fragment, ViewGroup container, int type) {
        if (type == 1) {
            // Only type 1 null-checks the container.
            Intrinsics.checkNotNullParameter(container, "container");
            return "Attempting to add fragment " + fragment + " to container " + container
                    + " which is not a FragmentContainerView";
        }
        return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container;
    }
}
