/*
 * A no-argument lambda that performs one UI action on RingToneActivity, chosen by kind. Kind 0
 * shows where downloads are saved, 1 stops playback and the seek bar updates, and 2 and 3 reload
 * the current track. Kinds 4 and 5 show the ringtone and notification success toasts, and any
 * other value shows the alarm toast. invoke always runs showMessage and returns Unit.
 */
package app.ringtone;

import android.media.AudioManager;
import android.os.Handler;
import android.widget.Toast;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.NoSuchElementException;

public final class RingToneMessageTask extends Lambda implements Function0 {

    /**
     * Values 0 to 5 have their own action; every other value falls through to the alarm-tone
     * toast.
     */
    public final int kind;
    public final RingToneActivity activity;

    /**
     * Kind 0: the download folder's message.
     */
    public RingToneMessageTask(RingToneActivity activity) {
        this(activity, 0);
    }

    public RingToneMessageTask(RingToneActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void showMessage() {
        RingToneActivity activity = this.activity;

        switch (kind) {
            case 0:
                StringBuilder message = new StringBuilder("Download successfully at :");

                Intrinsics.checkNotNullParameter(activity, "activity");

                StringBuilder folderPath = new StringBuilder();
                // The first external media directory is used, and an empty array throws
                // NoSuchElementException. With first directory D the toast reads "Download
                // successfully at :D/Download Music", since File.separator is "/" on Android.
                File[] externalMediaDirs = activity.getExternalMediaDirs();
                Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "getExternalMediaDirs(...)");
                if (externalMediaDirs.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                folderPath.append(externalMediaDirs[0].toString());
                folderPath.append(File.separator);

                folderPath.append("Download Music");
                Toast.makeText(activity, message
                        .append(folderPath.toString()).toString(), Toast.LENGTH_LONG).show();
                return;
            case 1:
                AudioManager audioManager = activity.audioManager;
                if (audioManager == null) {
                    // An unset audioManager throws UninitializedPropertyAccessException naming
                    // "manager"; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                // The player is stopped only when the system reports music active and this player
                // is also playing.
                if (audioManager.isMusicActive() && activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.stop();
                }
                // Removing the progress runnable ends SeekBarUpdater's once-a-second repost loop;
                // a null handler or runnable leaves nothing to remove.
                Handler handler = activity.handler;
                if (handler == null) {
                    return;
                }
                SeekBarUpdater progressRunnable = activity.progressRunnable;
                if (progressRunnable == null) {
                    return;
                }
                handler.removeCallbacks(progressRunnable);
                return;
            case 2:
            case 3:
                // Kinds 2 and 3 do the same thing.
                activity.loadCurrentTrack();
                return;
            case 4:
                Toast.makeText(activity, "Ringtone set successfully", Toast.LENGTH_LONG).show();
                return;
            case 5:
                Toast.makeText(activity, "Notification tone set successfully", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(activity, "Alarm tone set successfully", Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;

        // Every kind runs the same showMessage; the switch only returns the shared Unit.
        switch (kind) {
            case 0:
                showMessage();
                return result;
            case 1:
                showMessage();
                return result;
            case 2:
                showMessage();
                return result;
            case 3:
                showMessage();
                return result;
            case 4:
                showMessage();
                return result;
            case 5:
                showMessage();
                return result;
            default:
                showMessage();
                return result;
        }
    }
}
