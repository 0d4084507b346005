/*
 * Relays every frame of a ValueAnimator to PointSeatItemView.lambda$size2small$9 with the captured
 * item view. The static handler receives the animator itself, so it can read the animator's
 * current value on each update.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;

 /**
  * One instance serves a single item view for as long as it stays registered on an animator.
  */
 final class PointSeatAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    private final PointSeatItemView arg$1;

    private PointSeatAlphaListener(PointSeatItemView arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static ValueAnimator.AnimatorUpdateListener get$Lambda(PointSeatItemView arg$1) {
        return new PointSeatAlphaListener(arg$1);
    }
    
    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(PointSeatItemView arg$1) {
        return new PointSeatAlphaListener(arg$1);
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator arg1) {
        PointSeatItemView.lambda$size2small$9(this.arg$1, arg1);
    }
}
