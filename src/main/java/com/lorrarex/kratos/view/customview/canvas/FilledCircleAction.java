/*
 * Filled circle built by dragging: the press point stays fixed, each onTouch moves the opposite
 * end of a diameter, and draw fills it with a new Paint.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 实心圆，需拖动后产生圆
 */
class FilledCircleAction extends CanvasAction {

    float startX, startY, endX, endY;

    float radius = 0;

    int strokeWidth;

    FilledCircleAction() {
        super();
        startX = startY = endX = endY = 0;
    }

    FilledCircleAction(float x, float y, int strokeWidth, int strokeColor) {
        super(strokeColor);
        startX = x;
        startY = y;
        endX = startX;
        endY = startY;
        radius = 0;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawCircle((startX + endX) / 2, (startY + endY) / 2, radius, p);
    }

    @Override
    public void onTouch(float x, float y) {
        endX = x;
        endY = y;
        // Half the press-to-touch distance, so both points lie on the circle; pressing at (2,2)
        // and dragging to (8,10) gives radius 5 centred at (5,6).
        radius = (float) (Math.sqrt((x - startX) * (x - startX) +
                (y - startY) * (y - startY)) / 2);
    }
}
