/*
 * Handles clicks on the mantra player's controls, with the behavior picked by mode. Mode 0 toggles
 * the MediaPlayer between playing and paused and swaps the play button's image. Mode 1 asks
 * AppOpenAdManager.showInterstitialIfDue to run a PageSwitchLambda that moves to the previous
 * song, and any other value does the same for the next song. The activity's mediaPlayer is read on
 * each tap, so the listener always acts on the player the activity holds at that moment.
 */
package app.mantra;

import android.media.MediaPlayer;
import android.view.View;

import ads.AppOpenAdManager;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.MantraPlayBinding;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final MantraPlayActivity activity;
    public final MantraPlayBinding binding;

    public PlayerControlClickListener(MantraPlayActivity mantraPlayActivity, MantraPlayBinding binding, int mode) {
        this.mode = mode;
        this.activity = mantraPlayActivity;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MantraPlayBinding binding = this.binding;
        MantraPlayActivity mantraPlayActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mantraPlayActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                MediaPlayer mediaPlayer = mantraPlayActivity.mediaPlayer;
                // With no player set on the activity, a tap does nothing.
                if (mediaPlayer != null) {
                    // isPlaying decides which way the toggle goes; each branch then re-reads the
                    // field and asserts it is non-null before calling it.
                    if (mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = mantraPlayActivity.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        mediaPlayer2.pause();
                        binding.playButton.setImageResource(R.drawable.pause);
                        return;
                    }
                    MediaPlayer mediaPlayer3 = mantraPlayActivity.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.start();
                    binding.playButton.setImageResource(R.drawable.play);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mantraPlayActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The page switch is handed over as a callback instead of being run here, so
                // showInterstitialIfDue controls when it happens; index 0 selects the backward
                // move.
                AppOpenAdManager.showInterstitialIfDue(mantraPlayActivity, new PageSwitchLambda(mantraPlayActivity, binding, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(mantraPlayActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Index 1 selects the forward move.
                AppOpenAdManager.showInterstitialIfDue(mantraPlayActivity, new PageSwitchLambda(mantraPlayActivity, binding, 1));
                return;
        }
    }
}
