/*
 * Handles taps on two controls of the mantra play screen, with the behavior picked by the mode
 * given at construction. Mode 0 shows or hides the artin image with an endless orbit animation,
 * and any other mode starts or stops the drop animation in dropView, which is fed with six flower
 * drawables. Each tap reads the current state from the views, or from the shared
 * DropAnimationView.isStopped flag, and flips it, so one listener serves as both start and stop.
 */
package app.mantra;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import ads.OrbitAnimation;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.util.DropAnimationView;

import kotlin.jvm.internal.Intrinsics;

import databinding.MantraPlayBinding;

public final class AnimationClickListener implements View.OnClickListener {
    public final int mode;
    public final MantraPlayBinding binding;

    public AnimationClickListener(MantraPlayBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MantraPlayBinding binding = this.binding;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ImageView imageView = binding.artin;
                Intrinsics.checkNotNullExpressionValue(imageView, "artin");
                // A new OrbitAnimation is built on every tap, but it is used only on the starting
                // path.
                OrbitAnimation orbitAnimation = new OrbitAnimation(imageView);
                // isShown() is false when the image or any ancestor is not visible, so a hidden
                // image starts a 5-second orbit that repeats without end; otherwise the running
                // animation is cleared and the image is taken out of layout.
                if (!imageView.isShown()) {
                    imageView.setVisibility(View.VISIBLE);
                    orbitAnimation.setDuration(5000L);
                    orbitAnimation.setRepeatCount(Animation.INFINITE);
                    imageView.startAnimation(orbitAnimation);
                    return;
                }
                imageView.clearAnimation();
                imageView.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // isStopped is static, so the drop state is shared by every DropAnimationView; VISIBLE
                // here means start and GONE means stop.
                int visibility = DropAnimationView.isStopped ? View.VISIBLE : View.GONE;
                DropAnimationView dropAnimationView = binding.dropView;
                if (visibility != View.GONE) {
                    // The drop starts only if drawableList is non-null after setDrawables;
                    // otherwise nothing runs and isStopped stays true.
                    dropAnimationView.setDrawables(R.drawable.flowet, R.drawable.pink_flow, R.drawable.pink_orchid, R.drawable.red_flower, R.drawable.rosepink, R.drawable.purple_flower);
                    if (dropAnimationView.drawableList != null) {
                        DropAnimationView.isStopped = false;
                        dropAnimationView.setVisibility(View.VISIBLE);
                        // Posting dropRunnable with zero delay runs the first drop on the view's
                        // next message-loop pass rather than inside this click.
                        dropAnimationView.postDelayed(dropAnimationView.dropRunnable, 0L);
                        return;
                    }
                    return;
                }
                // isStopped was false, meaning the drop is running, so this tap stops it through
                // stopAnimation.
                dropAnimationView.stopAnimation();
                return;
        }
    }
}
