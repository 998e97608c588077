package app.mantra;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import com.google.android.gms.internal.ads.HG;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final MantraPlayActivity activity;

    public SeekBarProgressListener(MantraPlayActivity mantraPlayActivity) {
        this.activity = mantraPlayActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        HG.f(seekBar, "seekBar");
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        // Only changes made by the user seek; programmatic progress updates and moves made before
        // a player exists are ignored.
        if (mediaPlayer == null || !z) {
            return;
        }
        HG.c(mediaPlayer);
        // Progress is in seconds, so 42 seeks to 42,000 ms.
        mediaPlayer.seekTo(i * 1000);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        HG.f(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        HG.f(seekBar, "seekBar");
    }
}
