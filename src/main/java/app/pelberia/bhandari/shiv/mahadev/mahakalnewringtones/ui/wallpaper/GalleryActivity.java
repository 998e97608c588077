/*
 * Builds an asset path for each file in assets/wallpapers and shows them two per row. Reading the
 * folder happens on the main thread when the screen is created.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.wallpaper;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

import ui.adapter.MultiViewAdapter;

/**
 * The wallpapers that the app ships (assets/wallpapers), in a grid; a tap opens the image viewer at that
 * image, which can set it as the wallpaper.
 */
public final class GalleryActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.wallpaper);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ArrayList<String> paths = new ArrayList<>();
        try {
            // list returns names relative to the folder, in no guaranteed order.
            for (String name : getAssets().list("wallpapers")) {
                paths.add("file:///android_asset/wallpapers/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MultiViewAdapter(this, paths));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
