/*
 * Lists either the shipped messages or the saved favourites, depending on the "isFav" extra, in
 * one column. The list is copied into a mutable list before it is handed to the adapter.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.status;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.ui.adapter.ItemAdapter;

import base.BaseActivity;

import favourite.FavouriteManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The status messages that the app ships (res/values/arrays.xml), or with the "isFav" extra the ones
 * marked favourite. Each row sends, marks, copies or shares its message.
 */
public final class MessageActivity extends BaseActivity {
    public ItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Without the extra, the screen shows all shipped messages.
        boolean isFav = getIntent().getBooleanExtra("isFav", false);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(isFav ? R.string.favourite_messages : R.string.status);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The new ArrayList copy makes the list mutable, since Arrays.asList has a fixed size.
        ArrayList<Object> messages = new ArrayList<>(isFav ? new FavouriteManager().getFavorites(this)
                : Arrays.asList(getResources().getStringArray(R.array.messages)));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field so it can be reached after onCreate.
        adapter = new ItemAdapter(messages, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
