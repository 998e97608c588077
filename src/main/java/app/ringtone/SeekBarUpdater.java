/*
 * A Runnable with three behaviours chosen by type: 0 shows the empty favourite icon, 1 the filled
 * one, and any other type is the seek bar tick. The tick copies the player's position into the
 * seek bar in whole seconds and refreshes the time labels. It then reposts the activity's
 * progressRunnable after 1000 ms, so the tick repeats until those callbacks are removed from the
 * handler or the handler is null.
 */
package app.ringtone;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import android.media.MediaPlayer;
import android.os.Handler;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import databinding.RingToneBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarUpdater implements Runnable {

    public final int type;
    public final RingToneActivity activity;

    public SeekBarUpdater(RingToneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        RingToneActivity activity = this.activity;

        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RingToneBinding binding = activity.binding;
                // An uninitialized binding throws UninitializedPropertyAccessException; the throw
                // null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.favouriteButton.setImageResource(R.drawable.ic_favourite_border);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RingToneBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.favouriteButton.setImageResource(R.drawable.ic_favourite_filled);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    if (mediaPlayer != null) {
                        int position = mediaPlayer.getCurrentPosition();
                        RingToneBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The seek bar counts whole seconds: 83,500 ms gives progress 83, and the
                        // remainder is dropped.
                        binding3.seekBar.setProgress(position / 1000);
                        activity.updateTimeLabels();
                    }
                } catch (Exception e) {
                    // Any exception here is only printed, so the reschedule below still runs.
                    e.printStackTrace();
                }
                Handler handler = activity.handler;
                if (handler != null) {
                    // This reposts the activity's runnable, not necessarily this one, and throws
                    // if that field is null.
                    SeekBarUpdater runnable = activity.progressRunnable;
                    Intrinsics.checkNotNull(runnable);
                    handler.postDelayed(runnable, 1000L);
                }
                return;
        }
    }
}
