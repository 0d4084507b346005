/*
 * Outlined circle built by dragging: the press point stays fixed, each onTouch moves the opposite
 * end of a diameter, and draw strokes it with a new Paint.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 空心圆，需拖动后产生圆
 */
class CircleStrokeAction extends CanvasAction {

    float startX, startY, endX, endY;

    float radius = 0;

    int strokeWidth;


    CircleStrokeAction() {
        super();
        startX = startY = endX = endY = 0;
    }

    CircleStrokeAction(float x, float y, int strokeWidth, int strokeColor) {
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
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawCircle((startX + endX) / 2, (startY + endY) / 2, radius, p);
    }

    @Override
    public void onTouch(float x, float y) {
        endX = x;
        endY = y;
        // Half the distance from the press point, so the two points span a diameter; pressing at
        // (0,0) and dragging to (6,8) gives radius 5 centred at (3,4).
        radius = (float) (Math.sqrt((x - startX) * (x - startX) +
                (y - startY) * (y - startY)) / 2);
    }
}
