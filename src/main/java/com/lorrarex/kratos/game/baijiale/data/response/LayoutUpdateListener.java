/*
 * Forwards each frame of a ValueAnimator to a BaijialeSeatItemView, together with the start and
 * end layout params and the duration captured at creation. The view itself works out the expanded
 * frame from the animation's current state.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class LayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final BaijialeSeatItemView view;
    private final ViewGroup.LayoutParams startParams;
    private final ViewGroup.LayoutParams endParams;
    private final int duration;

    private LayoutUpdateListener(BaijialeSeatItemView view, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int duration) {
        this.view = view;
        this.startParams = startParams;
        this.endParams = endParams;
        this.duration = duration;
    }

    /**
     * The constructor is private, so this static factory is the only way to build a listener. Each
     * call returns a new instance.
     */
    public static ValueAnimator.AnimatorUpdateListener create(BaijialeSeatItemView view, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int duration) {
        return new LayoutUpdateListener(view, startParams, endParams, duration);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.applyExpandFrame(startParams, endParams, duration, animation);
    }

}
