/*
 * Adds nothing to NavViewHolder; only the type marks a menu item row.
 */
package navigation;

import android.view.View;

/**
 * The holder of a menu item row.
 */
public final class NormalViewHolder extends NavViewHolder {
    public NormalViewHolder(View itemView) {
        super(itemView);
    }
}
