/*
 * Once posted, it posts itself again on the activity's handler at the end of every run, so it
 * keeps ticking each second until it is removed from that handler.
 */
package host;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

/**
 * The mantra player's progress tick (kind 11, the only kind PlayerPreparedListener posts): shows the
 * played seconds on the seek bar and the times, and runs again a second later.
 */
public final class TaskRunnable implements Runnable {
    public final MantraPlayActivity activity;

    public TaskRunnable(int kind, MantraPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Whole seconds, so a position of 2500 ms sets the bar to 2, matching its seconds scale.
        activity.binding.progressBar.setProgress(activity.mediaPlayer.getCurrentPosition() / 1000);
        activity.updateTimeLabels();
        activity.handler.postDelayed(this, 1000L);
    }
}
