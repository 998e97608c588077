/*
 * Animates falling drawables by reposting one Runnable every 30 ms. Each frame advances the drops,
 * retires the ones that have left the view, adds at most one new drop and redraws. A shared static
 * flag lets any view stop every instance's fall, and stopAnimation also clears the drops and hides
 * the view.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Flowers falling over the mantra screen. setDrawables picks the flowers; posting dropRunnable starts
 * the fall: each frame moves every flower down, drops a new one at a random place and draws them,
 * until stopAnimation(). isStopped is shared by every such view.
 */
public final class DropAnimationView extends View {
    /**
     * Because the flag is static, it is shared by all instances. It starts true, so nothing falls
     * until a caller sets it false and posts dropRunnable.
     */
    public static boolean isStopped = true;
    /**
     * A 30 ms frame gives about 33 frames per second.
     */
    private static final long FRAME_MS = 30L;
    /**
     * Caps the number of drops on screen at once.
     */
    private static final int MAX_DROPS = 25;

    public List<Drawable> drawableList;
    private final List<Drop> drops = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Keeping one Runnable instance lets removeCallbacks find the pending frame.
     */
    public final Runnable dropRunnable = this::nextFrame;

    public DropAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This replaces any earlier list. It must hold at least one drawable before the fall starts,
     * because nextFrame draws from it with nextInt.
     */
    public void setDrawables(int... drawableIds) {
        drawableList = new ArrayList<>();
        for (int id : drawableIds) {
            drawableList.add(ContextCompat.getDrawable(getContext(), id));
        }
    }

    private void nextFrame() {
        // Checking the flag first means a frame already posted stops the loop without reposting.
        if (isStopped) {
            return;
        }
        Iterator<Drop> it = drops.iterator();
        // Removing through the iterator avoids a ConcurrentModificationException during the loop.
        while (it.hasNext()) {
            Drop drop = it.next();
            drop.y += drop.speed;
            // A drop is removed once its top edge passes the bottom of the view.
            if (drop.y > getHeight()) {
                it.remove();
            }
        }
        // At most one drop is added per frame, so the count builds up to 25 over 25 frames.
        if (drops.size() < MAX_DROPS) {
            Drawable drawable = drawableList.get(random.nextInt(drawableList.size()));
            // Worked example: a width of 500 and a drawable 60 wide give nextInt(440), so x is 0
            // to 439 and the drop fits. max(1, …) keeps the bound positive before layout or for a
            // narrow view.
            int x = random.nextInt(Math.max(1, getWidth() - drawable.getIntrinsicWidth()));
            // Each drop starts just above the top edge and falls 4 to 12 pixels per frame.
            drops.add(new Drop(drawable, x, -drawable.getIntrinsicHeight(), 4 + random.nextInt(9)));
        }
        // invalidate schedules onDraw with the moved drops.
        invalidate();
        postDelayed(dropRunnable, FRAME_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Drop drop : drops) {
            // Bounds are reset on each draw because several drops may share one Drawable instance.
            drop.drawable.setBounds(drop.x, drop.y, drop.x + drop.drawable.getIntrinsicWidth(),
                    drop.y + drop.drawable.getIntrinsicHeight());
            drop.drawable.draw(canvas);
        }
    }

    public void stopAnimation() {
        isStopped = true;
        // This removes the frame already posted, so stopping takes effect at once.
        removeCallbacks(dropRunnable);
        drops.clear();
        setVisibility(GONE);
    }

    // A screen closed while flowers fall leaves the shared flag stopped, so the next screen's toggle starts them.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    private static final class Drop {
        final Drawable drawable;
        final int x;
        /**
         * y is the only field a frame changes.
         */
        int y;
        final int speed;

        Drop(Drawable drawable, int x, int y, int speed) {
            this.drawable = drawable;
            this.x = x;
            this.y = y;
            this.speed = speed;
        }
    }
}
