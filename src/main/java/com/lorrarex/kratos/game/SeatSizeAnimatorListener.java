/*
 * Per-frame animator listener that calls the seat view's updateShowFrame with the two LayoutParams
 * and two int bounds captured in of(), plus the animator itself.
 */
package com.lorrarex.kratos.game;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class SeatSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * startValue and endValue are fixed at creation and sent unchanged on every frame; any
     * interpolation between them happens inside updateShowFrame using the animator.
     */
    private final int endValue;
    private final ViewGroup.LayoutParams startParams;
    private final ViewGroup.LayoutParams endParams;
    private final int startValue;
    private final PokerSeatItemView seatView;

    private SeatSizeAnimatorListener(PokerSeatItemView seatView, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int startValue, int endValue) {
        this.seatView = seatView;
        this.startParams = startParams;
        this.endParams = endParams;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public static ValueAnimator.AnimatorUpdateListener of(PokerSeatItemView seatView, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int startValue, int endValue) {
        return new SeatSizeAnimatorListener(seatView, startParams, endParams, startValue, endValue);
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        this.seatView.updateShowFrame(startParams, endParams, startValue, endValue, animation);
    }
}
