/*
 * The kind argument is accepted but not stored, so run always does the same thing: it starts the
 * dashboard and then finishes the splash activity, which takes it off the back stack.
 */
package runnables;

import android.content.Intent;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.DashBoardActivity;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.home.SplashActivity;

/**
 * A screen change posted to run later. Kind 10, the only one the app posts, leaves the splash screen for
 * the dashboard.
 */
public final class ScreenTask implements Runnable {
    public final SplashActivity activity;

    public ScreenTask(int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, DashBoardActivity.class));
        activity.finish();
    }
}
