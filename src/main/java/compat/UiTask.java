/*
 * Runs on the main thread and hands control back to the mantra player, which prepares its song
 * from the file already written; the cast needs the held activity to be a MantraPlayActivity.
 */
package compat;

import android.app.Activity;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import java.io.File;

/**
 * Run on the main thread once SaveFileCoroutine has written a download (kind 8, the only kind here):
 * the mantra song's file is in place, so the player prepares the song from it.
 */
public final class UiTask implements Runnable {
    public final Activity activity;

    public UiTask(Activity activity, int kind, File file) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((MantraPlayActivity) activity).prepareSongFile();
    }
}
