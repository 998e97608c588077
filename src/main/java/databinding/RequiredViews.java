/*
 * Gives the bindings one view lookup that never returns null, because a missing id throws at once.
 */
package databinding;

import android.view.View;

/** The child lookup the view bindings share: a missing child fails at once, naming its id. */
public final class RequiredViews {
    private RequiredViews() {
    }

    public static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName itself throws NotFoundException if the id is unknown to the
            // resources.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
