/*
 * Inflates the home screen layout and finds its toolbar, navigation view and list at once through
 * RequiredViews, so a layout lacking any of them fails at inflate time and not on first use.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import com.google.android.material.navigation.NavigationView;

/** Binds res/layout/activity_dash_board.xml, the home screen; its root is the drawer. */
public final class MantraListBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navigationView;
    public final RecyclerView recyclerView;

    private MantraListBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // The root is itself the drawer, so both fields refer to the same DrawerLayout.
        this.drawerLayout = rootView;
        this.toolbar = RequiredViews.find(rootView, R.id.toolbar);
        this.navigationView = RequiredViews.find(rootView, R.id.navigation_view);
        this.recyclerView = RequiredViews.find(rootView, R.id.recycler_view);
    }

    public static MantraListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // must be a DrawerLayout.
        return new MantraListBinding((DrawerLayout) inflater.inflate(R.layout.activity_dash_board, null, false));
    }
}
