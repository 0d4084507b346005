/*
 * Forwards every ValueAnimator frame to BullSeatItemView.applyShowScale, passing the animator
 * itself so the view reads the current animated value. The listener keeps no state beyond the seat
 * view it was created for.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.animation.ValueAnimator;

final class BullSeatAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final BullSeatItemView seatView;

    private BullSeatAnimUpdateListener(BullSeatItemView seatView) {
        this.seatView = seatView;
    }

    /**
     * The constructor is private, so this is the only way to get an instance, and each call
     * returns a new one bound to the given seat view.
     */
    public static ValueAnimator.AnimatorUpdateListener create(BullSeatItemView seatView) {
        return createInternal(seatView);
    }

    private static ValueAnimator.AnimatorUpdateListener createInternal(BullSeatItemView seatView) {
        return new BullSeatAnimUpdateListener(seatView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        seatView.applyShowScale(animation);
    }
}
