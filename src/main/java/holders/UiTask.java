/*
 * Carries the player, the written file and its kind to the UI thread. There, run stores the file
 * in the player's audioFile field first and only then calls preparePlayer.
 */
package holders;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import java.io.File;

/**
 * Posted to the UI thread once a downloaded tone is written (kind 9): the player takes that file
 * and prepares it.
 */
public final class UiTask implements Runnable {
    public final RingToneActivity activity;
    public final int kind;
    public final File file;

    public UiTask(RingToneActivity activity, int kind, File file) {
        this.activity = activity;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final void run() {
        activity.audioFile = file;
        activity.preparePlayer();
    }
}
