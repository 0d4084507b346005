/*
 * Provides scale animations that run scaleX and scaleY together through one private builder. The
 * click, select and pop animations start at once and end at their own start values. Press and
 * release are a pair: press shrinks and holds, and release returns an AnimatorSet that the caller
 * starts to spring back.
 */
package com.lorrarex.kratos.view.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 点击、选中、弹出等常用的缩放动画
 */
public class ViewAnimator {

    public interface EndListener {
        void onAnimationEnd();
    }

    private static final int CLICK_DURATION = 200;

    /**
     * The values are keyframes shared by both axes: three values go out and back, two go from one
     * value to the other.
     */
    private static AnimatorSet scale(View view, int duration, float... values) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", values),
                ObjectAnimator.ofFloat(view, "scaleY", values));
        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    /**
     * 点击：缩小再恢复
     */
    public static void animateClick(View view) {
        // Runs 200 ms, shrinking to 85% and back to full size.
        scale(view, CLICK_DURATION, 1F, 0.85F, 1F).start();
    }

    /**
     * Same as animateClick.
     */
    public static void playClickAnimation(View view) {
        animateClick(view);
    }

    /**
     * Same as animateClick.
     */
    public static void playAnimation(View view) {
        animateClick(view);
    }

    /**
     * 按下：缩小并保持
     */
    public static void animatePress(View view) {
        // Runs 100 ms from the current scale, not from 1, so pressing during another scale does
        // not jump; the view stays at 0.9 until a release animation runs.
        scale(view, CLICK_DURATION / 2, view.getScaleX(), 0.9F).start();
    }

    /**
     * 松开：从当前缩放弹回原大小，由调用者 start
     */
    public static AnimatorSet createReleaseAnimation(View view) {
        // Starts from the current scale, for example 0.9 after a press. The overshoot interpolator
        // replaces accelerate-decelerate, so the view passes 1 briefly before settling.
        AnimatorSet set = scale(view, CLICK_DURATION, view.getScaleX(), 1F);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }

    /**
     * 选中：放大一下再恢复
     */
    public static void animateSelected(View view) {
        // Runs 200 ms, growing to 115% and back.
        scale(view, CLICK_DURATION, 1F, 1.15F, 1F).start();
    }

    /**
     * Same as animateSelected.
     */
    public static void animateSelection(View view) {
        animateSelected(view);
    }

    /**
     * 弹出：放大回弹
     */
    public static void playPopAnimation(View view) {
        // Runs 400 ms from 80% through 110% to full size, with overshoot on top of the keyframes.
        AnimatorSet set = scale(view, CLICK_DURATION * 2, 0.8F, 1.1F, 1F);
        set.setInterpolator(new OvershootInterpolator());
        set.start();
    }
}
