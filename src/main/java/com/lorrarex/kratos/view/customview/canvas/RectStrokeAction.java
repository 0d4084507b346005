/*
 * Outlined rectangle built by dragging: the press point fixes left and top, each onTouch moves
 * right and bottom to the latest touch, and draw strokes that box's edges.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 空心矩形，需拖动后产生矩形
 */
class RectStrokeAction extends CanvasAction {

    float left, top, right, bottom;
    int strokeWidth;

    RectStrokeAction() {
        super();
        left = top = right = bottom = 0;
    }

    RectStrokeAction(float x, float y, int strokeWidth, int strokeColor) {
        super(strokeColor);
        left = x;
        top = y;
        right = left;
        bottom = top;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        // The stroke straddles the edges, so a width of 10 reaches about 5 pixels beyond the box
        // on each side.
        canvas.drawRect(left, top, right, bottom, p);
    }

    @Override
    public void onTouch(float x, float y) {
        right = x;
        bottom = y;
    }
}
