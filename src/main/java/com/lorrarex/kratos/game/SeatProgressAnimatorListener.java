/*
 * Forwards every ValueAnimator frame to the captured PokerSeatItemView's updateShowScale, passing
 * the animator so the view reads the animated value from it.
 */
package com.lorrarex.kratos.game;

import android.animation.ValueAnimator;

final class SeatProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final PokerSeatItemView seatView;

    private SeatProgressAnimatorListener(PokerSeatItemView seatView) {
        this.seatView = seatView;
    }

    public static ValueAnimator.AnimatorUpdateListener of(PokerSeatItemView seatView) {
        return new SeatProgressAnimatorListener(seatView);
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        this.seatView.updateShowScale(animation);
    }
}
