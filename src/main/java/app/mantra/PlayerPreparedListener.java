/*
 * Runs once a MediaPlayer has finished preparing, for the mantra player (mode 0) or the ringtone
 * screen (any other mode). In both cases it starts playback and sets the progress or seek bar
 * maximum to the track length in whole seconds. It then stores a new progress task on the activity
 * as progressRunnable and posts it to the activity's handler with a one-second delay. Finally it
 * refreshes the time labels and dismisses the loading dialog.
 */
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
                MantraPlayActivity mantraPlayActivity = (MantraPlayActivity) target;
                Intrinsics.checkNotNullParameter(mantraPlayActivity, "this$0");
                mediaPlayer.start();
                MantraPlayBinding binding = mantraPlayActivity.binding;
                // binding is a late-initialized property; reading it before the activity sets it
                // throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = binding.progressBar;
                Intrinsics.checkNotNull(progressBar);
                MediaPlayer mediaPlayer2 = mantraPlayActivity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                // Duration is in milliseconds, so the bar counts seconds: a 125400 ms track gives
                // a max of 125, because integer division drops the remainder.
                progressBar.setMax(mediaPlayer2.getDuration() / 1000);
                // A new TaskRunnable bound to the activity replaces the previous reference each
                // time a track is prepared.
                mantraPlayActivity.progressRunnable = new TaskRunnable(11, mantraPlayActivity);
                Handler handler = mantraPlayActivity.handler;
                // Unlike the ringtone branch, a null handler here throws instead of skipping the
                // post.
                Intrinsics.checkNotNull(handler);
                TaskRunnable taskRunnable = mantraPlayActivity.progressRunnable;
                Intrinsics.checkNotNull(taskRunnable);
                handler.postDelayed(taskRunnable, 1000L);
                mantraPlayActivity.updateTimeLabels();
                CommonUtils.dismissLoadingDialog(mantraPlayActivity);
                return;
            default:
                RingToneActivity ringToneActivity = (RingToneActivity) target;
                Intrinsics.checkNotNullParameter(ringToneActivity, "this$0");
                mediaPlayer.start();
                // Errors while setting up the seek bar or posting are printed and swallowed, so
                // the labels are still updated and the dialog is still dismissed.
                try {
                    RingToneBinding ringBinding = ringToneActivity.binding;
                    if (ringBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The duration is read from the activity's mediaPlayer field, not from the
                    // prepared player passed in.
                    ringBinding.seekBar.setMax(ringToneActivity.mediaPlayer.getDuration() / 1000);
                    SeekBarUpdater seekBarUpdater = new SeekBarUpdater(ringToneActivity, 2);
                    ringToneActivity.progressRunnable = seekBarUpdater;
                    Handler handler2 = ringToneActivity.handler;
                    // Without a handler the progress task is stored but never posted.
                    if (handler2 != null) {
                        handler2.postDelayed(seekBarUpdater, 1000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ringToneActivity.updateTimeLabels();
                CommonUtils.dismissLoadingDialog(ringToneActivity);
                return;
        }
    }
}
