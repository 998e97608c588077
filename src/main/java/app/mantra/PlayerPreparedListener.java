package app.mantra;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ProgressBar;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import app.ringtone.SeekBarUpdater;

import ads.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import databinding.MantraPlayBinding;
import databinding.RingToneBinding;

import host.TaskRunnable;

/**
 * Starts playback once the source is ready. Mode 0 needs a MantraPlayActivity and any other mode a
 * RingToneActivity; the cast throws on the other type.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AppCompatActivity target;
    public final int mode;

    public PlayerPreparedListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                MantraPlayActivity this$0 = (MantraPlayActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                mediaPlayer.start();
                MantraPlayBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = binding.progressBar;
                Intrinsics.checkNotNull(progressBar);
                MediaPlayer mediaPlayer2 = this$0.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                // The bar's maximum is in whole seconds, so a 185,400 ms track gives 185, matching
                // the one-second tick posted below.
                progressBar.setMax(mediaPlayer2.getDuration() / 1000);
                // A fresh progress task is stored as progressRunnable and first runs one second
                // from now.
                this$0.progressRunnable = new TaskRunnable(11, this$0);
                Handler handler = this$0.handler;
                Intrinsics.checkNotNull(handler);
                TaskRunnable taskRunnable = this$0.progressRunnable;
                Intrinsics.checkNotNull(taskRunnable);
                handler.postDelayed(taskRunnable, 1000L);
                this$0.updateTimeLabels();
                CommonUtils.dismissLoadingDialog(this$0);
                return;
            default:
                RingToneActivity this$02 = (RingToneActivity) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                mediaPlayer.start();
                // A failure in seek bar setup is printed and skipped, so the labels still update
                // and the loading dialog still closes.
                try {
                    RingToneBinding ringBinding = this$02.binding;
                    if (ringBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ringBinding.seekBar.setMax(this$02.mediaPlayer.getDuration() / 1000);
                    SeekBarUpdater seekBarUpdater = new SeekBarUpdater(this$02, 2);
                    this$02.progressRunnable = seekBarUpdater;
                    Handler handler2 = this$02.handler;
                    // With no handler, the seek bar is not advanced.
                    if (handler2 != null) {
                        handler2.postDelayed(seekBarUpdater, 1000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this$02.updateTimeLabels();
                CommonUtils.dismissLoadingDialog(this$02);
                return;
        }
    }
}
