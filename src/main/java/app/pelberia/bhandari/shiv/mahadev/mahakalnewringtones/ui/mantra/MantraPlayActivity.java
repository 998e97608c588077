/*
 * Plays the mantra songs in a view pager. onCreate loads the songs in a coroutine, which then
 * calls setupViews. A page change or the end of setup calls prepareSongFile. That either starts a
 * download whose callback calls it again, or prepares the file asynchronously for
 * PlayerPreparedListener. One MediaPlayer is reused across songs via reset, and the Handler drives
 * progress updates on the main thread.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import ads.CommonUtils;

import app.mantra.AnimationClickListener;
import app.mantra.DownloadCallback;
import app.mantra.MantraPagerAdapter;
import app.mantra.MantraPlaySongsLoader;
import app.mantra.PlaybackCompletionListener;
import app.mantra.PlayerControlClickListener;
import app.mantra.PlayerPreparedListener;
import app.mantra.SeekBarProgressListener;
import app.mantra.SoundPlayClickListener;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.remote.ApiClient;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData;

import base.BaseActivity;
import base.DialogButtonListener;
import base.DismissListener;

import databinding.MantraPlayBinding;

import host.TaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Plays the mantra songs of the database, from the list's row ("pos") on. The image pager and
 * previous/next move between the songs; a song's file is downloaded once, then played
 * repeatCounts[repeatIndex] times before the repeat dialog asks to play it again. Two clips and two
 * decorations (the orbiting aarti, the falling flowers) play on their buttons.
 */
public final class MantraPlayActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public MantraPlayBinding binding;
    /**
     * Filled by MantraPlaySongsLoader before setupViews runs. It stays empty until then.
     */
    public ArrayList<SongData> songs = new ArrayList<>();
    /**
     * The index of the current song in songs. It must stay inside the list.
     */
    public int songPosition = DEFAULT_INDEX;
    /**
     * One player serves every song. prepareSongFile resets it, and onDestroy releases it.
     */
    public MediaPlayer mediaPlayer;
    /** The last one-shot clip. */
    public MediaPlayer secondaryPlayer;
    /**
     * Bound to the main looper, so posted progress updates can touch the views.
     */
    public Handler handler;
    /**
     * Null until progress updates have been set up. It is removed before a song change and in
     * onDestroy.
     */
    public TaskRunnable progressRunnable;
    /** The plays of a song before the repeat dialog: a mala's 108. */
    public Integer[] repeatCounts = {108};
    /**
     * repeatCounts has a single entry, so this index stays 0.
     */
    public int repeatIndex = DEFAULT_INDEX;
    /** The current play of the song, from 1. */
    public int currentRepeat = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MantraPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Defaults to the first song when the extra is missing.
        songPosition = getIntent().getIntExtra("pos", DEFAULT_INDEX);
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = new MediaPlayer();
        // The completion listener is set once here, not per song.
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        // The songs are read from the database; setupViews runs once there are some.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new MantraPlaySongsLoader(this).load(continuation));
    }

    /** Sets the pager on the songs at songPosition, the controls going, and prepares the song. */
    public final void setupViews() {
        binding.viewPager.setAdapter(new MantraPagerAdapter(this, songs));
        binding.viewPager.setCurrentItem(songPosition);
        // A page moved to, by a swipe or by previous/next, is the song played, from its first play.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                songPosition = position;
                // Resetting to 1 restarts the repeat count for the newly selected song.
                currentRepeat = 1;
                prepareSongFile();
            }
        });
        // The int selects the control's action, shared with the binding: play, previous or next.
        binding.playButton.setOnClickListener(new PlayerControlClickListener(this, binding, 0));
        binding.previousButton.setOnClickListener(new PlayerControlClickListener(this, binding, 1));
        binding.nextButton.setOnClickListener(new PlayerControlClickListener(this, binding, 2));
        binding.progressBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        // The aarti and flower animations have no coroutine or player of their own here. Only
        // their listener's kind differs.
        binding.aartiButton.setOnClickListener(new AnimationClickListener(binding, 0));
        binding.flowersButton.setOnClickListener(new AnimationClickListener(binding, 1));
        // These buttons play a one-shot clip, which secondaryPlayer tracks.
        binding.jaiMahakalButton.setOnClickListener(new SoundPlayClickListener(this, 0));
        binding.shivTandavButton.setOnClickListener(new SoundPlayClickListener(this, 1));
        prepareSongFile();
    }

    /**
     * Stops what plays and plays the current song from its file, filesDir/app_name/name+id; a file not
     * stored yet is downloaded first (DownloadCallback mode 0), and its saving calls this again.
     */
    public final void prepareSongFile() {
        // The loading dialog is dismissed here only on failure. On success, the download or
        // prepared listener runs afterwards.
        CommonUtils.showLoadingDialog(this);
        try {
            if (progressRunnable != null) {
                // Stops the progress updates of the song being left before the player is reset.
                handler.removeCallbacks(progressRunnable);
            }
            // reset returns the player to its idle state, the only state in which setDataSource is
            // allowed.
            mediaPlayer.reset();
            // An index outside the list throws here. The catch dismisses the dialog and nothing
            // plays.
            SongData song = songs.get(songPosition);
            binding.titleText.setText(song.getName());
            // The file name is the song's name followed by its id. For example, name "Om" and id
            // "12" give .../Om12 under the app_name folder.
            File file = new File(getFilesDir() + File.separator + getString(R.string.app_name) + File.separator
                    + song.getName() + song.getId());
            if (!file.exists()) {
                // The song's path is a full URL for the @Url download. Returning here leaves the
                // dialog up until DownloadCallback finishes.
                ApiClient.getInstance().createService().downloadFile(song.getPath()).enqueue(new DownloadCallback(this, 0));
                return;
            }
            // Shows the play icon while the new song is prepared.
            binding.playButton.setImageResource(R.drawable.play);
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, 0));
            // prepareAsync returns at once. PlayerPreparedListener type 0 runs when the player is
            // ready.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.dismissLoadingDialog(this);
        }
    }

    /** Says the song has played its count; its button plays it again (DialogButtonListener type 1). */
    public final void showRepeatDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_message);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(songs.get(songPosition).getName());
        ((TextView) dialog.findViewById(R.id.tv_description)).setText(getString(R.string.repeat_done, repeatCounts[repeatIndex]));
        // The OK button runs DialogButtonListener type 1, and the cancel button only dismisses the
        // dialog.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new DialogButtonListener(this, 1, dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissListener(dialog, 0));
        dialog.show();
    }

    /**
     * Reads both times from the player, so it is meant to run once the player is prepared.
     */
    public final void updateTimeLabels() {
        binding.currentTimeText.setText(formatTime(mediaPlayer.getCurrentPosition()));
        binding.totalTimeText.setText(formatTime(mediaPlayer.getDuration()));
    }

    // m:ss
    private static String formatTime(int millis) {
        // Worked example: 125000 ms gives 125000 / 60000 = 2 minutes and 125000 / 1000 % 60 = 5
        // seconds, so "2:05". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress task is removed before release so it cannot run against a released player.
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
        mediaPlayer.release();
        // secondaryPlayer stays null until a clip has been played.
        if (secondaryPlayer != null) {
            secondaryPlayer.release();
        }
    }
}
