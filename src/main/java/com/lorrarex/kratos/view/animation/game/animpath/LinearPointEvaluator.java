/*
 * Evaluator that moves a PathPoint in a straight line between two keyframes and returns a new move
 * point whose alpha stays at 1.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

import android.animation.TypeEvaluator;

public class LinearPointEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (PathPoint) startValue, (PathPoint) endValue);
    }

    public PathPoint interpolate(float t, PathPoint startValue, PathPoint endValue) {
        float x = startValue.x + (t * (endValue.x - startValue.x));
        float y = startValue.y + (t * (endValue.y - startValue.y));
        // Only x and y are blended; the type and control points of the inputs are ignored.
        return PathPoint.move(x, y);
    }
}
