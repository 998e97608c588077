/*
 * Plays one of two bundled audio clips when tapped: mode 0 plays the jai_mahakal_audio_file
 * resource and any other mode plays shiv_tandav_audio_file. The clip's MediaPlayer is kept in the
 * activity's secondaryPlayer field, so every listener bound to the same activity shares that one
 * slot, and each tap replaces what the previous tap started.
 */
package app.mantra;

import android.media.MediaPlayer;
import android.view.View;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final MantraPlayActivity activity;

    public SoundPlayClickListener(MantraPlayActivity mantraPlayActivity, int mode) {
        this.mode = mode;
        this.activity = mantraPlayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MantraPlayActivity mantraPlayActivity = this.activity;
        // The earlier clip's player is released first, so clips never overlap.
        if (mantraPlayActivity.secondaryPlayer != null) {
            mantraPlayActivity.secondaryPlayer.release();
        }
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mantraPlayActivity, "this$0");
                // MediaPlayer.create returns a player that is already prepared, so start can be
                // called at once; create returns null on failure, and the check below turns that
                // into an exception.
                MediaPlayer jaiMahakalClip = MediaPlayer.create(mantraPlayActivity, R.raw.jai_mahakal_audio_file);
                Intrinsics.checkNotNullExpressionValue(jaiMahakalClip, "create(...)");
                mantraPlayActivity.secondaryPlayer = jaiMahakalClip;
                jaiMahakalClip.start();
                MediaPlayer mediaPlayer = mantraPlayActivity.secondaryPlayer;
                if (mediaPlayer != null) {
                    // Looping is turned off, so the clip plays once; the player is kept until the
                    // next tap releases it.
                    mediaPlayer.setLooping(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(mantraPlayActivity, "this$0");
                // Same steps as mode 0, using the shiv_tandav_audio_file resource.
                MediaPlayer shivTandavClip = MediaPlayer.create(mantraPlayActivity, R.raw.shiv_tandav_audio_file);
                Intrinsics.checkNotNullExpressionValue(shivTandavClip, "create(...)");
                mantraPlayActivity.secondaryPlayer = shivTandavClip;
                shivTandavClip.start();
                MediaPlayer mediaPlayer2 = mantraPlayActivity.secondaryPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setLooping(false);
                    return;
                }
                return;
        }
    }
}
