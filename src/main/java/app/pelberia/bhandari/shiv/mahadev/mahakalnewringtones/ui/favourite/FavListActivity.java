/*
 * Lists the two favourite categories in one column, each with an icon. The action bar's Up button
 * closes the screen.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.favourite;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.ui.adapter.ItemAdapter;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The two kinds of favourites, each row opening its list: 0 the ringtones, 1 the messages.
 */
public final class FavListActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here because setSupportActionBar has just run.
        getSupportActionBar().setTitle(R.string.favourites);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Titles and icons are paired by index, so both lists must keep the same order and length.
        // Row 0 is the ringtones and row 1 is the messages.
        ArrayList<Object> titles = new ArrayList<>(Arrays.asList(getString(R.string.favourite_ringtones),
                getString(R.string.favourite_messages)));
        ArrayList<Integer> icons = new ArrayList<>(Arrays.asList(R.drawable.ic_ringtones, R.drawable.ic_status));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(this, titles, icons));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish returns to the screen that opened this one. Returning true marks Up as handled.
        finish();
        return true;
    }
}
