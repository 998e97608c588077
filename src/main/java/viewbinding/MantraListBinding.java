/*
 * One class stands for two bindings. The private constructor, reached only through inflate, fills
 * toolbar, recyclerView and llServerError. The public constructor fills the four row views. Only
 * root is final, so each constructor sets just its own group, and a caller must know which one
 * built the instance.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import databinding.RequiredViews;

/**
 * Binds two layouts under one name: res/layout/activity_mantra_list.xml, the mantra list screen
 * (inflate), and res/layout/item_download.xml, a saved file's row (the public constructor, whose
 * kind 3 names that layout). The views of the other layout stay null.
 */
public final class MantraListBinding {
    public final ViewGroup root;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public LinearLayout llServerError;
    public ImageView primaryIcon;
    public ImageView secondaryIcon;
    public TextView nameView;
    public TextView pathView;

    /** A row of item_download: the delete and share icons, the file's name and path. */
    public MantraListBinding(LinearLayout root, ImageView primaryIcon, ImageView secondaryIcon, TextView nameView,
            TextView pathView, int kind) {
        // The kind argument is accepted but not stored.
        this.root = root;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.nameView = nameView;
        this.pathView = pathView;
    }

    private MantraListBinding(LinearLayout root) {
        this.root = root;
        // All three ids are looked up on the inflated list screen, so that layout has to hold
        // them.
        this.toolbar = RequiredViews.find(root, R.id.toolbar);
        this.recyclerView = RequiredViews.find(root, R.id.recycler_view);
        this.llServerError = RequiredViews.find(root, R.id.ll_server_error);
    }

    /**
     * Returns root typed as ViewGroup, whichever layout it came from.
     */
    public ViewGroup getRoot() {
        return root;
    }

    public static MantraListBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root's layout params are
        // dropped, and the cast needs the layout's root to be a LinearLayout.
        return new MantraListBinding((LinearLayout) inflater.inflate(R.layout.activity_mantra_list, null, false));
    }
}
