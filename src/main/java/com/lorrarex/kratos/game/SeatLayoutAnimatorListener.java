/*
 * Per-frame animator listener that forwards each update to the seat view's updateHideFrame,
 * together with the start and end LayoutParams captured in of().
 */
package com.lorrarex.kratos.game;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class SeatLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The same two objects are passed on every frame, so changes the caller makes to them after
     * of() show up in later frames.
     */
    private final ViewGroup.LayoutParams startParams;
    private final ViewGroup.LayoutParams endParams;
    private final PokerSeatItemView seatView;

    private SeatLayoutAnimatorListener(PokerSeatItemView seatView, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams) {
        this.seatView = seatView;
        this.startParams = startParams;
        this.endParams = endParams;
    }

    public static ValueAnimator.AnimatorUpdateListener of(PokerSeatItemView seatView, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams) {
        return new SeatLayoutAnimatorListener(seatView, startParams, endParams);
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        this.seatView.updateHideFrame(startParams, endParams, animation);
    }
}
