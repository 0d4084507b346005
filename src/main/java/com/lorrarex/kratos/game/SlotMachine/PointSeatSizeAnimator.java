/*
 * Frame listener that passes five values to PointSeatItemView.lambda$null$7 on every update. These
 * are the captured item view, a ViewGroup.LayoutParams, a RelativeLayout.LayoutParams, a fixed int
 * and the animator. The four captured values stay fixed for the listener's life, so between frames
 * only the animator's state changes.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

 final class PointSeatSizeAnimator implements ValueAnimator.AnimatorUpdateListener {
    private final PointSeatItemView        arg$1;
    private final ViewGroup.LayoutParams   arg$2;
    private final RelativeLayout.LayoutParams arg$3;
    /**
     * Stored as a primitive copy, so later changes to the caller's variable do not reach the
     * handler.
     */
    private final int                         arg$4;

    private PointSeatSizeAnimator(PointSeatItemView arg$1, ViewGroup.LayoutParams arg$2, RelativeLayout.LayoutParams arg$3, int arg$4) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
        this.arg$4 = arg$4;
    }
    
    private static ValueAnimator.AnimatorUpdateListener get$Lambda(PointSeatItemView arg$1, ViewGroup.LayoutParams arg$2, RelativeLayout.LayoutParams arg$3, int arg$4) {
        return new PointSeatSizeAnimator(arg$1, arg$2, arg$3, arg$4);
    }
    
    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(PointSeatItemView arg$1, ViewGroup.LayoutParams arg$2, RelativeLayout.LayoutParams arg$3, int arg$4) {
        return new PointSeatSizeAnimator(arg$1, arg$2, arg$3, arg$4);
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator arg1) {
        // The argument order must match the handler's parameters: view, plain params,
        // RelativeLayout params, int, then animator.
        PointSeatItemView.lambda$null$7(this.arg$1, this.arg$2, this.arg$3, this.arg$4, arg1);
    }
}
