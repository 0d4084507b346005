/*
 * Relays every animation frame to the seat view's applyHideScale. It holds no state besides the
 * view it was created for.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import android.animation.ValueAnimator;

final class SeatUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final BaijialeSeatItemView view;

    private SeatUpdateListener(BaijialeSeatItemView view) {
        this.view = view;
    }

    public static ValueAnimator.AnimatorUpdateListener create(BaijialeSeatItemView view) {
        return new SeatUpdateListener(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.applyHideScale(animation);
    }
}
