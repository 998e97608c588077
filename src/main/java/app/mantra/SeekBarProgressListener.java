/*
 * Seeks the mantra player when the user drags its seek bar, treating bar progress as seconds.
 */
package app.mantra;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final MantraPlayActivity activity;

    public SeekBarProgressListener(MantraPlayActivity mantraPlayActivity) {
        this.activity = mantraPlayActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        // fromUser is false for progress set from code, so only user drags seek; if the activity
        // has no player, the change is ignored.
        if (mediaPlayer == null || !fromUser) {
            return;
        }
        Intrinsics.checkNotNull(mediaPlayer);
        // Progress is in seconds, so 42 seeks to 42000 ms, matching a bar maximum set from
        // duration / 1000.
        mediaPlayer.seekTo(progress * 1000);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
