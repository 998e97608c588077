/*
 * Shows a ringtone list that can be narrowed by tag chips and by text search. allSongs holds the
 * full set, and filteredSongs holds the part matching the search text, which SongListAdapter
 * displays. tags and selectedTags back the TagAdapter. onCreate runs setupToolbar, then
 * setupAdapters, then launches ListInitializer on the lifecycle scope. When online, it either asks
 * RingViewModel to search by the selected tags or, in favourites mode, launches MediaListLoader.
 * Tag clicks rerun the tag search and refreshList, which reapplies the search text and chooses
 * between the list and the no-records text.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.RingListBinding;

import base.BaseActivity;

import app.tags.TagAdapter;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData;

import app.mantra.SongListAdapter;

import app.ringtone.ListInitializer;
import app.ringtone.MediaListLoader;
import app.ringtone.RingListListener;
import app.ringtone.RingViewModel;

import listeners.SearchCloseListener;

import ads.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class RingListActivity extends BaseActivity {
    /**
     * Built in setupAdapters over tags and selectedTags, and onTagClicked pushes each selection
     * change to it.
     */
    public TagAdapter tagAdapter;
    public static final int DEFAULT_INDEX = 0;
    public RingListBinding binding;
    public SongListAdapter adapter;
    // store, factory and creation-extras producers
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RingViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);
    /**
     * Tag labels in display order, indexed by the clicked position in onTagClicked. A label equal
     * to the R.string.All text clears the selection instead of toggling a tag.
     */
    public ArrayList<String> tags = new ArrayList<>();
    /**
     * Handed to SongListAdapter at construction. filterSongs clears and refills this same object;
     * the field is final, so the reference never changes.
     */
    public final ArrayList<MediaData> filteredSongs = new ArrayList<>();
    /**
     * Read from the "isFav" extra in setupAdapters. onCreate calls setupAdapters before it
     * branches on this field, so the value is set in time.
     */
    public boolean isFavorite;
    /**
     * Tags the user has toggled on; an empty list is what the All tag produces. The same list goes
     * to the TagAdapter and to RingViewModel.searchByTags, and it is cleared when navigating up.
     */
    public final ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * The unfiltered source for filterSongs; an empty query copies all of it into filteredSongs.
     */
    public ArrayList<MediaData> allSongs = new ArrayList<>();

    /** The view model's lazy, read from Kotlin as activity.viewModel (StateCollector). */
    @SuppressWarnings("unchecked")
    public final Lazy<RingViewModel> getViewModel() {
        // ViewModelLazy is handed out as a Kotlin Lazy, so callers reach the view model through
        // getValue and share the instance cached here.
        return (Lazy<RingViewModel>) viewModelLazy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            RingListBinding ringListBinding = RingListBinding.inflate(getLayoutInflater());
            this.binding = ringListBinding;
            setContentView(ringListBinding.rootView);
            // Order matters. Both setup calls read binding, and setupAdapters sets isFavorite,
            // which the branch below reads. An exception from setupToolbar lands in the outer
            // catch and skips everything after it.
            setupToolbar();
            setupAdapters();
            // Launched on the lifecycle scope, so the coroutine is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> new ListInitializer(this).initialize(continuation));
            try {
                if (CommonUtils.isNetworkAvailable(this)) {
                    // Normal mode searches by selectedTags, which are empty on a fresh start.
                    // Favourites mode loads the list in a second lifecycle-scoped coroutine
                    // instead.
                    if (!isFavorite) {
                        ((RingViewModel) viewModelLazy.getValue()).searchByTags(this.selectedTags);
                    } else {
                        BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(this),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                (scope, continuation) -> new MediaListLoader(this).load(continuation));
                    }
                } else {
                    // When offline, neither the tag search nor the favourites load starts.
                    CommonUtils.showNoInternetDialog(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title on the Toolbar, installs it as the support action bar, then enables the back
     * arrow and shows it. The method has no catch of its own, so a missing action bar throws up to
     * onCreate's outer catch.
     */
    public final void setupToolbar() {
        RingListBinding ringListBinding = binding;
        if (ringListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ringListBinding = null;
        }
        ringListBinding.toolbar.setTitle(getString(R.string.ringtones));
        RingListBinding ringListBinding2 = binding;
        if (ringListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ringListBinding2 = null;
        }
        setSupportActionBar(ringListBinding2.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.show();
    }

    public final void setupAdapters() {
        try {
            // A missing extra gives false, which means tag-search mode.
            this.isFavorite = getIntent().getBooleanExtra("isFav", false);
            // The adapter gets the filteredSongs object itself, which is empty at this point.
            SongListAdapter adapter = new SongListAdapter(this.filteredSongs, this);
            this.adapter = adapter;
            RingListBinding ringListBinding = binding;
            if (ringListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ringListBinding = null;
            }
            ringListBinding.rcViewSongs.setAdapter(adapter);
            TagAdapter tagAdapter = new TagAdapter(this, this.tags, this.selectedTags);
            this.tagAdapter = tagAdapter;
            RingListBinding ringListBinding2 = binding;
            if (ringListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ringListBinding2 = null;
            }
            ringListBinding2.rcViewTags.setAdapter(tagAdapter);
            // Reached only if both adapters were attached, because an earlier exception jumps to
            // the catch and skips search setup.
            setupSearchView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupSearchView() {
        RingListBinding ringListBinding = binding;
        if (ringListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ringListBinding = null;
        }
        SearchView searchView = ringListBinding.searchView;
        try {
            // Expanding and then clearing focus leaves the field open but without input focus.
            searchView.onActionViewExpanded();
            searchView.clearFocus();
            // Text changes go to RingListListener and closing goes to SearchCloseListener, and
            // both receive this activity.
            searchView.setOnQueryTextListener(new RingListListener(this));
            searchView.setOnCloseListener(new SearchCloseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the search text first, then toggles the tag at position. For example, with tags [All,
     * Shiv, Om] and selectedTags [Shiv], position 1 gives [], position 2 gives [Shiv, Om], and
     * position 0 gives []. A position of tags.size() or more changes nothing but still reruns the
     * search and refresh.
     */
    public final void onTagClicked(int position) {
        int size;
        RingListBinding ringListBinding = null;
        try {
            RingListBinding ringListBinding2 = binding;
            if (ringListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ringListBinding2 = null;
            }
            // Passing false only replaces the text and does not submit it as a query.
            ringListBinding2.searchView.setQuery("", false);
            RingListBinding ringListBinding3 = binding;
            if (ringListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                ringListBinding = ringListBinding3;
            }
            ringListBinding.searchView.clearFocus();
            // If anything in this first block fails, the method returns without touching the
            // selection.
            size = this.tags.size();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (size > position) {
                // areEqual compares with equals and tolerates null.
                if (Intrinsics.areEqual(this.tags.get(position), getString(R.string.All))) {
                    this.selectedTags.clear();
                } else if (this.selectedTags.contains(this.tags.get(position))) {
                    this.selectedTags.remove(this.tags.get(position));
                } else {
                    this.selectedTags.add(this.tags.get(position));
                }
            }
            TagAdapter tagAdapter = this.tagAdapter;
            if (tagAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter");
                tagAdapter = null;
            }
            tagAdapter.setSelectedTags(this.selectedTags);
            ((RingViewModel) this.viewModelLazy.getValue()).searchByTags(this.selectedTags);
            // The search text was cleared above, so this refresh copies all of allSongs into
            // filteredSongs.
            refreshList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds filteredSongs from allSongs. An empty query copies everything; otherwise it keeps
     * songs whose names contain the query, ignoring case. For example, "om" keeps "Om Chant" and
     * "Shiv OMKAR" but not "Damru". It then shows either the list or the no-records text and
     * passes filteredSongs to the adapter.
     */
    public final void filterSongs(String query) {
        try {
            this.filteredSongs.clear();
            // A null query throws here, after filteredSongs was already cleared. The catch then
            // leaves the list empty without updating the views.
            if (query.length() == 0) {
                this.filteredSongs.addAll(this.allSongs);
            } else {
                Iterable<MediaData> songs = this.allSongs;
                Collection<MediaData> matches = new ArrayList<>();
                for (MediaData song : songs) {
                    if (StringsKt.contains(song.getName(), query, true)) {
                        matches.add(song);
                    }
                }
                this.filteredSongs.addAll(matches);
            }
            RingListBinding ringListBinding = binding;
            if (ringListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ringListBinding = null;
            }
            RecyclerView rcViewSongs = ringListBinding.rcViewSongs;
            Intrinsics.checkNotNullExpressionValue(rcViewSongs, "rcViewSongs");
            // The same test drives both visibilities: 0 matches gives a GONE list and a VISIBLE
            // text, and 1 or more gives the reverse.
            boolean hasSongs = !this.filteredSongs.isEmpty();
            // Exactly one of the list and the no-records text is shown.
            rcViewSongs.setVisibility(hasSongs ? View.VISIBLE : View.GONE);
            RingListBinding ringListBinding2 = binding;
            if (ringListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ringListBinding2 = null;
            }
            TextView tvNorecords = ringListBinding2.tvNorecords;
            Intrinsics.checkNotNullExpressionValue(tvNorecords, "tvNorecords");
            tvNorecords.setVisibility(this.filteredSongs.isEmpty() ? View.VISIBLE : View.GONE);
            SongListAdapter songListAdapter = this.adapter;
            if (songListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                songListAdapter = null;
            }
            ArrayList<MediaData> list = this.filteredSongs;
            Intrinsics.checkNotNullParameter(list, "items");
            // setItems gets the same filteredSongs object the adapter was built with.
            songListAdapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refilters by the current search text, sets the list and no-records visibility again, then
     * dismisses the loading dialog.
     */
    public final void refreshList() {
        RingListBinding ringListBinding = null;
        try {
            RingListBinding ringListBinding2 = binding;
            if (ringListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                ringListBinding = ringListBinding2;
            }
            String query = ringListBinding.searchView.getQuery().toString();
            filterSongs(query);
            RingListBinding ringListBinding3 = binding;
            if (ringListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                ringListBinding3 = null;
            }
            RecyclerView rcViewSongs = ringListBinding3.rcViewSongs;
            Intrinsics.checkNotNullExpressionValue(rcViewSongs, "rcViewSongs");
            boolean hasSongs = !this.filteredSongs.isEmpty();
            rcViewSongs.setVisibility(hasSongs ? View.VISIBLE : View.GONE);
            RingListBinding ringListBinding4 = binding;
            if (ringListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                ringListBinding = ringListBinding4;
            }
            TextView tvNorecords = ringListBinding.tvNorecords;
            Intrinsics.checkNotNullExpressionValue(tvNorecords, "tvNorecords");
            tvNorecords.setVisibility(this.filteredSongs.isEmpty() ? View.VISIBLE : View.GONE);
            // Reached only if every step above succeeded; an exception leaves the dialog showing.
            CommonUtils.dismissLoadingDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        try {
            onBackPressed();
            // Runs after back navigation is requested, so the tag selection is emptied as the
            // screen closes. The method returns true whether or not an exception occurs.
            this.selectedTags.clear();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
