/*
 * Builds the home screen as a list of six icon-and-title rows plus a navigation drawer. Clicking a
 * row passes that row's number to openMenuItem. openMenuItem does not open anything itself: it
 * hands the number, wrapped in an ActivityClickHandler, to AppOpenAdManager.showInterstitialIfDue.
 * The drawer opens the downloads list directly and shows the rate dialog, and its share item goes
 * through openMenuItem with menuOther. shareApp builds a plain-text share chooser that carries the
 * app name.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import androidx.appcompat.app.ActionBarDrawerToggle;

import base.BaseActivity;
import base.ExitDialogListener;
import base.RetryListener;
import base.ActionClickListener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.navigation.NavigationView;

import androidx.activity.result.contract.ActivityResultContracts;

import ads.AppOpenAdManager;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.download.DownloadListActivity;

import ui.adapter.MultiViewAdapter;
import kotlin.Unit;

import ui.adapter.ActivityClickHandler;

import callbacks.ActivityCallback;

import java.util.ArrayList;

import databinding.MantraListBinding;

import kotlin.Triple;

public final class DashBoardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int defaultTab = 0;

    public final int menuRingtones = 1;

    public final int menuNotifications = 2;

    public final int menuAlarms = 3;

    public final int menuContacts = 4;

    public final int menuFavourites = 6;

    public final int menuOther = 8;

    public MantraListBinding binding;

    /**
     * Third Triple values match defaultTab and the menu constants above (0, 2, 1, 3, 4, 6 in list
     * order). menuOther (8) has no entry.
     */
    public final ArrayList menuItems;

    /**
     * Rows are added in display order; the Triple holds icon, title and the number that
     * openMenuItem receives when that row is tapped.
     */
    public DashBoardActivity() {
        ArrayList items = new ArrayList();
        items.add(new Triple(R.drawable.ic_ringtones, R.string.ringtones, 0));
        items.add(new Triple(R.drawable.ic_wallpaper, R.string.wallpaper, 2));
        items.add(new Triple(R.drawable.ic_mantra, R.string.mantra, 1));
        items.add(new Triple(R.drawable.ic_jyotirlinga, R.string.jyotirlingas, 3));
        items.add(new Triple(R.drawable.ic_status, R.string.status, 4));
        items.add(new Triple(R.drawable.ic_favorite_secondary, R.string.favourites, 6));
        this.menuItems = items;
        // Registers an activity result callback before the activity is started
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ActivityCallback callback = new ActivityCallback(this);
        registerForActivityResult(contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup is printed, leaving the activity with whatever views were
        // already set.
        try {
            binding = MantraListBinding.inflate(getLayoutInflater());
            setContentView(binding.rootView);
            binding.toolbar.setTitle(getString(R.string.app_name));
            setSupportActionBar(binding.toolbar);
            DrawerLayout drawer = binding.drawerLayout;
            Toolbar toolbar = binding.toolbar;
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            // With the drawer indicator off, the toolbar shows the ic_menu icon set below, and its
            // clicks go to ActionClickListener rather than the toggle's own open/close handling.
            toggle.setDrawerIndicatorEnabled(false);
            toggle.setToolbarNavigationClickListener(new ActionClickListener(0, this));
            Drawable menuIcon = drawer.getResources().getDrawable(R.drawable.ic_menu);
            toggle.setHomeAsUpIndicator(menuIcon);
            binding.drawerLayout.addDrawerListener(toggle);
            // Called after the listener is added so the icon matches the drawer's current open or
            // closed state.
            toggle.syncState();
            binding.navigationView.setNavigationItemSelectedListener(this);
            RecyclerView recyclerView = binding.recyclerView;
            // The adapter takes a Kotlin function, so the lambda returns Unit.INSTANCE after
            // forwarding the tapped row's number.
            MultiViewAdapter adapter = new MultiViewAdapter(this.menuItems, tab -> { openMenuItem(tab); return Unit.INSTANCE; });
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The menu item is not opened directly. ActivityClickHandler carrying the index is handed to
     * showInterstitialIfDue.
     */
    public final void openMenuItem(int index) {
        AppOpenAdManager.showInterstitialIfDue(this, new ActivityClickHandler(index, this));
    }

    public final void showRateDialog() {
        try {
            // The positive button is handled by RetryListener with 0, the negative by
            // ExitDialogListener.
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).setTitle(getString(R.string.app_name)).setMessage("Please, Rate and Review " + getString(R.string.app_name) + " app at PlayStore").setPositiveButton("RATE & REVIEW", new RetryListener(this, 0)).setNegativeButton("LATER", new ExitDialogListener(this)).setIcon(R.mipmap.ic_launcher).create();
            dialog.show();
            // AlertDialog creates its buttons only when shown, so these colour changes must come
            // after dialog.show() or getButton would return null.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.black));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.black));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void shareApp() {
        try {
            // Both the subject and the text extras hold the app name string; any failure, such as
            // no app to handle the chooser, is ignored.
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra("android.intent.extra.SUBJECT", this.getResources()
                    .getString(R.string.app_name));
            String shareMessage = this.getResources().getString(R.string.app_name);
            sendIntent.putExtra("android.intent.extra.TEXT", shareMessage);
            this.startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * The drawer's items (res/menu/drawer_menu): the downloads list, which no menu row opens; the rate
     * dialog; and sharing the app, which goes through the gate as the menuOther entry the rows don't hold.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Unmatched ids fall through all branches, but the drawer is still closed and true is
        // returned, so the item is treated as handled.
        int id = item.getItemId();
        if (id == R.id.nav_downloads) {
            startActivity(new Intent(this, DownloadListActivity.class));
        } else if (id == R.id.nav_rate) {
            showRateDialog();
        } else if (id == R.id.nav_share) {
            openMenuItem(menuOther);
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
