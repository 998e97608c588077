/*
 * A FragmentException that adds nothing beyond the fragment and message.
 */
package fragment.core;

import androidx.fragment.app.Fragment;

public final class FragmentStateException extends FragmentException {

    public FragmentStateException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
