/*
 * Per-frame listener that passes the captured item view, two captured LayoutParams and the running
 * animator to PointSeatItemView.lambda$null$2. The LayoutParams are held by reference, so the
 * handler works on the same two instances on every frame of an animation and sees any changes made
 * to them in between.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

 final class PointSeatLayoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    private final PointSeatItemView             arg$1;
    /**
     * arg$2 and arg$3 keep the order in which they were given to lambdaFactory$; swapping them at
     * the call site reaches the handler swapped.
     */
    private final ViewGroup.LayoutParams arg$2;
    private final ViewGroup.LayoutParams arg$3;

    private PointSeatLayoutAnimator(PointSeatItemView arg$1, ViewGroup.LayoutParams arg$2, ViewGroup.LayoutParams arg$3) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
    }
    
    private static ValueAnimator.AnimatorUpdateListener get$Lambda(PointSeatItemView arg$1, ViewGroup.LayoutParams arg$2, ViewGroup.LayoutParams arg$3) {
        return new PointSeatLayoutAnimator(arg$1, arg$2, arg$3);
    }
    
    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(PointSeatItemView arg$1, ViewGroup.LayoutParams arg$2, ViewGroup.LayoutParams arg$3) {
        return new PointSeatLayoutAnimator(arg$1, arg$2, arg$3);
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator arg1) {
        PointSeatItemView.lambda$null$2(this.arg$1, this.arg$2, this.arg$3, arg1);
    }
}
