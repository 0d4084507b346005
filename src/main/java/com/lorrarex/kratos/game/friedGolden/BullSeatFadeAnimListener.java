/*
 * Forwards every ValueAnimator frame to BullSeatItemView.applyHideScale together with the
 * animator, so the view reads the current value itself. The listener keeps only the seat view it
 * was created for.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.animation.ValueAnimator;

final class BullSeatFadeAnimListener implements ValueAnimator.AnimatorUpdateListener {
    private final BullSeatItemView seatView;

    private BullSeatFadeAnimListener(BullSeatItemView seatView) {
        this.seatView = seatView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(BullSeatItemView seatView) {
        return createInternal(seatView);
    }

    private static ValueAnimator.AnimatorUpdateListener createInternal(BullSeatItemView seatView) {
        return new BullSeatFadeAnimListener(seatView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        seatView.applyHideScale(animation);
    }
}
