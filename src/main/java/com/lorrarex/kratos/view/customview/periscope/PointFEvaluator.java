/*
 * Evaluates a cubic Bezier curve between the animator's start and end points, using two control
 * points fixed at construction; ValueAnimator calls evaluate with each frame's fraction.
 */
package com.lorrarex.kratos.view.customview.periscope;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 *  按三阶贝塞尔曲线计算 PointF 的 TypeEvaluator
 */
public class PointFEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluatePoint(fraction, (PointF) startValue, (PointF) endValue);
    }

    private PointF controlPoint1, controlPoint2;

    public PointFEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    /**
     * The weights are (1-t) cubed, 3(1-t)²t, 3(1-t)t² and t cubed for start, control 1, control 2
     * and end. At t 0.5 they are 0.125, 0.375, 0.375 and 0.125. A new PointF is returned on every
     * call.
     */
    public PointF evaluatePoint(float t, PointF startValue, PointF endValue) {
        float oneMinusT = 1 - t;
        PointF point = new PointF();
        point.x = oneMinusT * oneMinusT * oneMinusT * (startValue.x) + 3 * oneMinusT * oneMinusT * t * (controlPoint1.x) + 3 * oneMinusT * t * t * (controlPoint2.x) + t * t * t * (endValue.x);
        point.y = oneMinusT * oneMinusT * oneMinusT * (startValue.y) + 3 * oneMinusT * oneMinusT * t * (controlPoint1.y) + 3 * oneMinusT * t * t * (controlPoint2.y) + t * t * t * (endValue.y);
        return point;
    }
}
