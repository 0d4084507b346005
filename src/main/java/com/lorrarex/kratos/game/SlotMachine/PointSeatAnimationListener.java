/*
 * Relays every frame of a ValueAnimator to PointSeatItemView.lambda$size2big$8 with the captured
 * item view. The static handler receives the running animator, so it can read the current animated
 * value on each update.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;

 /**
  * It is bound to one item view for the listener's whole life.
  */
 final class PointSeatAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final PointSeatItemView arg$1;

    private PointSeatAnimationListener(PointSeatItemView arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static ValueAnimator.AnimatorUpdateListener get$Lambda(PointSeatItemView arg$1) {
        return new PointSeatAnimationListener(arg$1);
    }
    
    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(PointSeatItemView arg$1) {
        return new PointSeatAnimationListener(arg$1);
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator arg1) {
        PointSeatItemView.lambda$size2big$8(this.arg$1, arg1);
    }
}
