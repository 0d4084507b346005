/*
 * Straight line built by dragging: the press point is a fixed start, each onTouch moves the end to
 * the latest touch, and draw strokes start to end with a new anti-aliased Paint.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 直线，需拖动后产生直线
 */
class LineAction extends CanvasAction {

    float startX, startY, endX, endY;

    int strokeWidth;


    LineAction() {
        super();
        startX = startY = endX = endY = 0;
    }

    LineAction(float x, float y, int strokeWidth, int strokeColor) {
        super(strokeColor);
        startX = x;
        startY = y;
        // The end begins on the start, so before any move the line has zero length.
        endX = startX;
        endY = startY;
        this.strokeWidth = strokeWidth;
    }


    @Override
    public void draw(Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(startX, startY, endX, endY, p);
    }

    @Override
    public void onTouch(float x, float y) {
        endX = x;
        endY = y;
    }
}
