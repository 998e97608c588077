/*
 * A zero-argument callback that moves the mantra player's ViewPager one song back or forward with
 * a smooth scroll, based on the activity's current songPosition. It is built with index 0 or 1,
 * and PlayerControlClickListener passes it to AppOpenAdManager.showInterstitialIfDue, which
 * decides when it runs. invoke runs scrollPage and returns Unit.
 */
package app.mantra;

import androidx.viewpager.widget.ViewPager;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import databinding.MantraPlayBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageSwitchLambda extends Lambda implements Function0 {
    public final int index;
    public final MantraPlayActivity activity;
    public final MantraPlayBinding binding;

    public PageSwitchLambda(MantraPlayActivity mantraPlayActivity, MantraPlayBinding binding, int index) {
        super(0);
        this.index = index;
        this.activity = mantraPlayActivity;
        this.binding = binding;
    }

    // Moves the pager one page back (index 0) or one page forward (otherwise).
    public final void scrollPage() {
        int index = this.index;
        MantraPlayBinding binding = this.binding;
        MantraPlayActivity mantraPlayActivity = this.activity;
        switch (index) {
            case 0:
                int position = mantraPlayActivity.songPosition;
                // Going back stops at the first page: at position 0 nothing happens.
                if (position > 0) {
                    ViewPager viewPager = binding.viewPager;
                    viewPager.setCurrentItem(position - 1, true);
                }
                return;
            default:
                // Going forward stops at the last page: with 5 songs, positions 0 to 3 advance and
                // position 4 does nothing. An empty list gives a limit of -1, so nothing moves.
                if (mantraPlayActivity.songPosition < mantraPlayActivity.songs.size() - 1) {
                    ViewPager viewPager = binding.viewPager;
                    int next = mantraPlayActivity.songPosition + 1;
                    viewPager.setCurrentItem(next, true);
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, because scrollPage reads index itself.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                scrollPage();
                return unit;
            default:
                scrollPage();
                return unit;
        }
    }
}
