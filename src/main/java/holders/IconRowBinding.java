/*
 * Keeps an option row's root, image and label as final fields once the caller has found them; the
 * binding looks nothing up itself and holds only these references.
 */
package holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds res/layout/item_set_as.xml, one option of the ringtone's "set as" dialog. MenuAdapter looks
 * the views up; kind is 14 for this layout, and the last argument is unused.
 */
public final class IconRowBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final TextView label;

    public IconRowBinding(LinearLayout root, ImageView image, TextView label, int kind, int unused) {
        this.root = root;
        this.image = image;
        this.label = label;
    }
}
