/*
 * When a track finishes, it is replayed until the activity's repeat counter reaches the limit for
 * the selected repeat option, and then the repeat dialog is shown.
 */
package app.mantra;

import android.media.MediaPlayer;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MantraPlayActivity activity;

    public PlaybackCompletionListener(MantraPlayActivity mantraPlayActivity) {
        this.activity = mantraPlayActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MantraPlayActivity mantraPlayActivity = this.activity;
        Intrinsics.checkNotNullParameter(mantraPlayActivity, "this$0");
        int currentRepeat = mantraPlayActivity.currentRepeat;
        Integer[] repeatCounts = mantraPlayActivity.repeatCounts;
        int repeatIndex = mantraPlayActivity.repeatIndex;
        // repeatCounts[repeatIndex] is the limit, so repeatIndex must be within the array. For
        // example, with limit 3 and currentRepeat 1 the track replays and the counter becomes 2;
        // once it reaches 3, the dialog appears instead.
        if (currentRepeat < repeatCounts[repeatIndex].intValue()) {
            int nextRepeat = mantraPlayActivity.currentRepeat + 1;
            mantraPlayActivity.currentRepeat = nextRepeat;
            // The counter is raised before prepareSongFile, so the next completion compares
            // against the new value.
            mantraPlayActivity.prepareSongFile();
            return;
        }
        mantraPlayActivity.showRepeatDialog();
    }
}
