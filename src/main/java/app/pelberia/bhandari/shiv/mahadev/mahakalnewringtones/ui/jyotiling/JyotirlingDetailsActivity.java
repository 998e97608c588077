/*
 * Shows one entry's detail screen, with a title bar and back arrow, then a picture, a name and a
 * description. All three come from parallel CommonUtils arrays, read at the index given by the
 * launching intent's "position" extra. Any failure during setup is caught and printed, including
 * an index past an array's end. Views filled before that failure keep their content, so the screen
 * stays open, partly filled.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.jyotiling;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import com.bumptech.glide.Glide;

import ads.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class JyotirlingDetailsActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_jyotirlingas);
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ActionBar supportActionBar = getSupportActionBar();
            // checkNotNull throws if no action bar resulted from the toolbar call, and the catch
            // below then skips the rest of setup.
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setTitle(getString(R.string.jyotirlingas));
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar3);
            supportActionBar3.show();
            // A missing extra gives index 0, the first entry. The same index reads all three
            // arrays, so they must stay aligned and hold at least position+1 items.
            int position = getIntent().getIntExtra("position", 0);
            TextView nameView = findViewById(R.id.song_name);
            TextView descriptionView = findViewById(R.id.description);
            ImageView imageView = findViewById(R.id.imageView);
            // Glide loads asynchronously, and DiskCacheStrategy.ALL caches both the fetched data
            // and the resized image on disk.
            Glide.with(this).load(CommonUtils.jyotirlingaSecondaryImageIds[position])
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            nameView.setText(CommonUtils.jyotirlingaNames[position]);
            descriptionView.setText(CommonUtils.descriptions[position]);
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
