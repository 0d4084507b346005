/*
 * Interpolates a point along a cubic Bezier curve from the animator's start value to its end
 * value. The control points are points[0] and points[1], or points[2] and points[3] once animBean
 * reports finished, so points must hold at least four entries. Each call returns a new PointF.
 */
package com.lorrarex.kratos.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class ThreeBezierEvaluator implements TypeEvaluator<PointF> {
    PointF[] points ;
    BaseBeanAnim animBean ;

    public ThreeBezierEvaluator(BaseBeanAnim animBean, PointF[] points){
        this.points = points;
        this.animBean = animBean;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {

        float f = 1.f - t;

        float point1X = (animBean.isFinish())?points[2].x:points[0].x;
        float point1Y = (animBean.isFinish())?points[2].y:points[0].y;

        float point2X = (animBean.isFinish())?points[3].x:points[1].x;
        float point2Y = (animBean.isFinish())?points[3].y:points[1].y;

        // Bernstein form: at t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125 for the start,
        // first control, second control and end points.
        float x = (float) (startValue.x * Math.pow(f,3) +
                3 * point1X * t * Math.pow(f,2) +
                3 * point2X * Math.pow(t,2) * f +
                endValue.x * Math.pow(t,3));
        float y = (float) (startValue.y * Math.pow(f,3) +
                3 * point1Y * t * Math.pow(f,2) +
                3 * point2Y * Math.pow(t,2) * f +
                endValue.y * Math.pow(t,3));
        return new PointF(x,y);
    }
}
