/*
 * Interpolates PathPoint values linearly in x and y while fading alpha from 1 to 0 on a cubic
 * curve, for use as an ObjectAnimator evaluator.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

import android.animation.TypeEvaluator;

public class EaseOutPointEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (PathPoint) startValue, (PathPoint) endValue);
    }

    public PathPoint interpolate(float t, PathPoint startValue, PathPoint endValue) {
        float x = startValue.x + (t * (endValue.x - startValue.x));
        float y = startValue.y + (t * (endValue.y - startValue.y));
        // Alpha is 1 - t³. At t = 0.5 it is 0.875, so most of the fade happens near the end, and
        // at t = 1 it reaches 0.
        float alpha = 1 - (t * t * t);
        return PathPoint.moveWithAlpha(x, y, alpha);
    }
}
