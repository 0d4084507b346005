/*
 * Adapts a PokerSeatItemView to ValueAnimator updates: each animation frame calls updateHideScale
 * with the animator, and that method reads the current animated value from it.
 */
package com.lorrarex.kratos.game;

import android.animation.ValueAnimator;

final class SeatAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final PokerSeatItemView seatView;

    private SeatAlphaAnimatorListener(PokerSeatItemView seatView) {
        this.seatView = seatView;
    }

    public static ValueAnimator.AnimatorUpdateListener of(PokerSeatItemView seatView) {
        return new SeatAlphaAnimatorListener(seatView);
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        this.seatView.updateHideScale(animation);
    }
}
