/*
 * Filled rectangle built by dragging: the press point fixes left and top, each onTouch moves right
 * and bottom to the latest touch, and draw fills that box.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 实心矩形，需拖动后产生矩形
 */
class FilledRectAction extends CanvasAction {

    float left, top, right, bottom;
    int strokeWidth;

    FilledRectAction() {
        super();
        left = top = right = bottom = 0;
    }

    FilledRectAction(float x, float y, int strokeWidth, int strokeColor) {
        super(strokeColor);
        left = x;
        top = y;
        // Starts as a zero-size rectangle at the press point until the first move.
        right = left;
        bottom = top;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawRect(left, top, right, bottom, p);
    }

    @Override
    public void onTouch(float x, float y) {
        right = x;
        bottom = y;
    }
}
