/*
 * Lists the entries in a scrolling single-column list. It sets up the title bar, hands the
 * CommonUtils name, location and image arrays to a TagAdapter, then starts preloading an app-open
 * ad. Setup errors are caught and printed, so a failure leaves a partly built screen instead of
 * closing the activity.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import app.tags.TagAdapter;

import ads.AppOpenAdManager;
import ads.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShivJyotirlingActivity extends AppCompatActivity {
    /**
     * Self-reference, assigned at the start of onCreate's try block and null before that.
     */
    public ShivJyotirlingActivity activity;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiv_jyotirlingas);
        try {
            this.activity = this;
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ActionBar supportActionBar = getSupportActionBar();
            // Throws if no action bar came from the toolbar. The catch then skips the list setup
            // and the ad preload.
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setTitle(getString(R.string.jyotirlingas));
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar3);
            supportActionBar3.show();
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            // Names, locations and thumbnails come from three separate CommonUtils arrays, given in
            // this order.
            TagAdapter tagAdapter = new TagAdapter(this, CommonUtils.jyotirlingaNames, CommonUtils.jyotirlingaLocations, CommonUtils.jyotirlingaImageIds);
            // A span count of 1 makes the grid behave as a vertical list with one row per entry.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(tagAdapter);
            // Runs last, so any exception earlier in the try block prevents the preload.
            AppOpenAdManager.preloadAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow acts like the back key, and returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
