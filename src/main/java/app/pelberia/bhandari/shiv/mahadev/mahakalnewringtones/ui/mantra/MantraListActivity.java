/*
 * Shows the mantra list. It inflates a view binding, configures the toolbar and attaches a
 * SongListAdapter to the RecyclerView. It then launches a lifecycle-scoped coroutine running
 * MantraListStarter. When the network is available it asks the MantraViewModel to read track
 * files; otherwise it shows a no-internet dialog. The view model comes from ViewModelLazy, so
 * onCreate and getViewModel share one instance scoped to this activity's ViewModelStore. Finally
 * an app-open ad is preloaded.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.mantra.MantraListStarter;
import app.mantra.MantraViewModel;
import app.mantra.SongListAdapter;

import ads.AppOpenAdManager;
import ads.CommonUtils;

import base.BaseActivity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import viewbinding.MantraListBinding;

public final class MantraListActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate before any view access. Reading it earlier hits the
     * uninitialized-property checks below, which throw.
     */
    public MantraListBinding binding;
    /**
     * Built in onCreate with this activity and set on the RecyclerView, so it is null before
     * onCreate.
     */
    public SongListAdapter adapter;
    // store, factory and creation-extras producers
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MantraViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            MantraListBinding newBinding = MantraListBinding.inflate(getLayoutInflater());
            this.binding = newBinding;
            setContentView(newBinding.getRoot());
            MantraListBinding mantraListBinding = binding;
            // binding was just assigned, so this check cannot pass here. If it did,
            // throwUninitializedPropertyAccessException throws, so the null assignment after it
            // never takes effect.
            if (mantraListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mantraListBinding = null;
            }
            setSupportActionBar(mantraListBinding.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            // A missing action bar is skipped rather than thrown on, so setup carries on without
            // the back arrow or title.
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.show();
            }
            this.adapter = new SongListAdapter(this);
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setTitle(getString(R.string.mantra));
            }
            MantraListBinding mantraListBinding2 = binding;
            if (mantraListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mantraListBinding2 = null;
            }
            RecyclerView recyclerView = mantraListBinding2.recyclerView;
            SongListAdapter songListAdapter = this.adapter;
            if (songListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                songListAdapter = null;
            }
            recyclerView.setAdapter(songListAdapter);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
            // lifecycleScope cancels the coroutine when the activity is destroyed.
            // MantraListStarter receives this activity, so it runs against this screen's view
            // model and views.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> new MantraListStarter(this).start(continuation));
            // This inner try keeps a failing network check or load from skipping the ad preload
            // below.
            try {
                // The first getValue creates the view model from the store, factory and extras
                // producers, and later calls return that same instance.
                if (CommonUtils.isNetworkAvailable(this))
                    ((MantraViewModel) viewModelLazy.getValue()).readTrackFiles();
                else
                    CommonUtils.showNoInternetDialog(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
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

    /** The list's view model (MantraListStarter reads its songs). */
    public final MantraViewModel getViewModel() {
        // This returns the instance the onCreate load used, because the lazy caches its value.
        return (MantraViewModel) viewModelLazy.getValue();
    }
}
