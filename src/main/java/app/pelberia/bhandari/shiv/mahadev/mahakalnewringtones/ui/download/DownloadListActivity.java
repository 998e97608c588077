/*
 * Lists the files in a "Download Music" folder under the app's first external media directory.
 * onCreate inflates the layout, turns on the toolbar's up arrow, then calls loadDownloadedFiles.
 * That method hands the files to a MultiViewAdapter, or shows the empty view when there are none.
 * binding must be set before loadDownloadedFiles runs, because that method writes to its views.
 * Any exception during onCreate is printed and otherwise ignored.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.download;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import layouts.DownloadListBinding;

import ui.adapter.MultiViewAdapter;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

import ads.AppOpenAdManager;

import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.util.NoSuchElementException;

public final class DownloadListActivity extends BaseActivity {
    public DownloadListBinding binding;
    public File[] downloadedFiles;

    public DownloadListActivity() {

    }

    public final void loadDownloadedFiles() {
        StringBuilder build = new StringBuilder();
        File[] dirs = getExternalMediaDirs();
        Intrinsics.checkNotNullExpressionValue(dirs, "getExternalMediaDirs(...)");
        // With no media directory there is no path to build; this exception is caught in onCreate,
        // so the screen shows neither the list nor the empty view.
        if (dirs.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        String path = build.append(dirs[0].toString()).append(File.separator).append("Download Music").toString();
        File directory = new File(path);
        // Creates the folder on first use; its result is not checked, and a failure surfaces as a
        // null from listFiles below.
        directory.mkdirs();
        downloadedFiles = directory.listFiles();
        // Both a null result (not a directory, or an I/O error) and an empty folder take the
        // empty-view branch.
        if (downloadedFiles != null && downloadedFiles.length != 0) {
            MultiViewAdapter adapter = new MultiViewAdapter(downloadedFiles, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button before the default handling
        // runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DownloadListBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            setSupportActionBar(binding.toolbarLayout.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar homeBar = getSupportActionBar();
            if (homeBar != null) {
                homeBar.setHomeButtonEnabled(true);
            }
            // Runs after setContentView because it writes to binding's recycler and empty views.
            loadDownloadedFiles();
            ActionBar titleBar = getSupportActionBar();
            if (titleBar != null) {
                titleBar.setTitle(getString(R.string.downloads));
            }
            AppOpenAdManager.preloadAppOpenAd(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
