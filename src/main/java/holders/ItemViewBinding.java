/*
 * Keeps a menu row's root, icon and title as final fields once the caller has found them, and
 * getRoot returns the root exactly as it was given.
 */
package holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds res/layout/item_menu.xml, a row of the home screen's menu: its icon and title
 * (MultiViewAdapter also checks the card is there); kind is 10 for this layout.
 */
public final class ItemViewBinding {
    public final LinearLayout root;
    public final ImageView iconView;
    public final TextView titleView;

    public ItemViewBinding(LinearLayout root, MaterialCardView card, ImageView iconView, TextView titleView, int kind) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
