/*
 * Single point placed by a tap and drawn at its stored coordinates.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 点，单击即可实现
 */
class PointAction extends CanvasAction {

    public float x, y;

    PointAction(float x, float y, int strokeColor) {
        super(strokeColor);
        this.x = x;
        this.y = y;
    }


    @Override
    public void draw(Canvas canvas) {
        Paint p = new Paint();
        // A default Paint has stroke width 0, so the point is drawn as a one-pixel hairline dot.
        p.setColor(color);
        canvas.drawPoint(x, y, p);
    }

}
