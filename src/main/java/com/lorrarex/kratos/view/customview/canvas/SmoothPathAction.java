/*
 * Freehand stroke smoothed with quadratic curves: each accepted touch adds a curve whose control
 * point is the previous touch and whose end is the midpoint to the new one, so corners between
 * samples are rounded.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 不规则连续路径，需使用弧线平滑化处理
 */
class SmoothPathAction extends CanvasAction {

    Path path = new Path();
    Paint paint;

    int strokeWidth = 1;
    float lastX, lastY;

    SmoothPathAction() {
        super();
    }

    SmoothPathAction(float x, float y, int strokeWidth, int strokeColor) {
        super(strokeColor);
        this.strokeWidth = strokeWidth;
        path.moveTo(x, y);
        path.lineTo(x, y);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        lastX = x;
        lastY = y;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void onTouch(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(lastY - y);
        // 任一方向的偏移大于等于1时，连接起来
        if (dx >= 1 || dy >= 1) {
            // From last (10,10) to touch (14,12), the curve bends toward (10,10) and ends at
            // (12,11); the path thus always stops half a step short of the latest point.
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }
}
