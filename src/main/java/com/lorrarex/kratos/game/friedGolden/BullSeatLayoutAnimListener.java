/*
 * Drives a seat view's width-hiding animation. On each ValueAnimator frame it hands the animator,
 * together with the start and end layout params it was created with, to
 * BullSeatItemView.applyHideWidth, which does that frame's work.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class BullSeatLayoutAnimListener implements ValueAnimator.AnimatorUpdateListener {
    private final BullSeatItemView seatView;
    /**
     * Stored as the references passed in, not copies, so any change made to these LayoutParams
     * objects after creation is seen by later frames.
     */
    private final ViewGroup.LayoutParams startParams;
    private final ViewGroup.LayoutParams endParams;

    private BullSeatLayoutAnimListener(BullSeatItemView seatView,
                                       ViewGroup.LayoutParams start,
                                       ViewGroup.LayoutParams end) {
        this.seatView = seatView;
        this.startParams = start;
        this.endParams = end;
    }

    public static ValueAnimator.AnimatorUpdateListener create(BullSeatItemView seatView,
                                                              ViewGroup.LayoutParams start,
                                                              ViewGroup.LayoutParams end) {
        return createInternal(seatView, start, end);
    }

    private static ValueAnimator.AnimatorUpdateListener createInternal(BullSeatItemView seatView,
                                                                       ViewGroup.LayoutParams start,
                                                                       ViewGroup.LayoutParams end) {
        return new BullSeatLayoutAnimListener(seatView, start, end);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The same start and end objects go to every frame; only the animator's current state
        // differs from one call to the next.
        seatView.applyHideWidth(startParams, endParams, animation);
    }
}
