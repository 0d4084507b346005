/*
 * Supplies points along a quadratic Bezier curve for an animator. Start and end come from the
 * animator, and the control point comes from the points array, switching from index 1 to index 3
 * once the bean reports it is finished.
 */
package com.lorrarex.kratos.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class TwoBezierEvaluator implements TypeEvaluator<PointF> {
    PointF[] points;
    BaseBeanAnim animBean;

    public TwoBezierEvaluator(BaseBeanAnim anim,PointF[] pointFS){
        points=pointFS;
        animBean=anim;
    }
    @Override
    public PointF evaluate(float t, PointF p0, PointF p4) {
        //二阶贝塞尔（抛物线），控制点取自points[1]或points[3]，数组points[]大小应该是4个
        float one=(1-t);
        PointF noHaveBreak;
        if(animBean.isFinish()){
            noHaveBreak=points[3];
        }else{
            noHaveBreak=points[1];
        }
        // For example, t = 0.5 weights start, control and end by 0.25, 0.5 and 0.25.
        float x = (float) (p0.x*Math.pow(one,2)+2*t*one*noHaveBreak.x+Math.pow(t,2)*p4.x);
        float y = (float) (p0.y*Math.pow(one,2)+2*t*one*noHaveBreak.y+Math.pow(t,2)*p4.y);
        return new PointF(x, y);
    }


}
