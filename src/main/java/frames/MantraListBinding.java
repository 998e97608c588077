/*
 * Holds the tag chip views that the caller has already found: the root frame, the outer card, the
 * check-mark card, the icon and the label, each kept as a public final field for the adapter to
 * bind.
 */
package frames;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds res/layout/mantra_list.xml, a tag chip of the ringtone list: the card, its check mark, the
 * tag's icon and name. TagAdapter looks the views up; kind is 5 for this layout.
 */
public final class MantraListBinding {
    public final FrameLayout root;
    public final MaterialCardView card;
    public final MaterialCardView cardCheck;
    public final AppCompatImageView icon;
    public final TextView label;

    public MantraListBinding(FrameLayout root, MaterialCardView card, MaterialCardView cardCheck, AppCompatImageView icon,
            TextView label, int kind) {
        this.root = root;
        this.card = card;
        this.cardCheck = cardCheck;
        this.icon = icon;
        this.label = label;
    }
}
