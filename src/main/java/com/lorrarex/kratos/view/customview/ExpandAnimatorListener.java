/*
 * Adapts a ValueAnimator frame callback to RedPacketDialog.applyOpenFrame, carrying three groups
 * of LayoutParams, height and View that are captured when the listener is created. On each
 * animation frame the animator itself is passed as the final argument, so applyOpenFrame can read
 * the current animated value for that frame. The listener keeps no state of its own beyond these
 * final references, and nothing happens between frames.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout.LayoutParams;

final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * First of three parallel groups: target, firstHeight and firstView belong together, as do the
     * second and third groups, and applyOpenFrame receives them in that grouped order.
     */
    private final LayoutParams target;
    private final int firstHeight;
    private final View firstView;
    private final LayoutParams secondParams;
    private final int secondHeight;
    private final View secondView;
    private final LayoutParams thirdParams;
    private final int thirdHeight;
    private final View thirdView;

    private ExpandAnimatorListener(LayoutParams target, int firstHeight, View firstView, LayoutParams secondParams, int secondHeight, View secondView, LayoutParams thirdParams, int thirdHeight, View thirdView) {
        this.target = target;
        this.firstHeight = firstHeight;
        this.firstView = firstView;
        this.secondParams = secondParams;
        this.secondHeight = secondHeight;
        this.secondView = secondView;
        this.thirdParams = thirdParams;
        this.thirdHeight = thirdHeight;
        this.thirdView = thirdView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(LayoutParams target, int firstHeight, View firstView, LayoutParams secondParams, int secondHeight, View secondView, LayoutParams thirdParams, int thirdHeight, View thirdView) {
        return new ExpandAnimatorListener(target, firstHeight, firstView, secondParams, secondHeight, secondView, thirdParams, thirdHeight, thirdView);
    }

    private static ValueAnimator.AnimatorUpdateListener createAlternate(LayoutParams target, int firstHeight, View firstView, LayoutParams secondParams, int secondHeight, View secondView, LayoutParams thirdParams, int thirdHeight, View thirdView) {
        return new ExpandAnimatorListener(target, firstHeight, firstView, secondParams, secondHeight, secondView, thirdParams, thirdHeight, thirdView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The argument order must match applyOpenFrame's parameter list exactly, because
        // neighbouring parameters share types. Swapping firstHeight with secondHeight, or
        // secondView with thirdView, would still compile but would resize the wrong view.
        RedPacketDialog.applyOpenFrame(target, firstHeight, firstView, secondParams, secondHeight, secondView, thirdParams, thirdHeight, thirdView, animator);
    }
}
