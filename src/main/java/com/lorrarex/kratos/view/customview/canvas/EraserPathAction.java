/*
 * Eraser stroke: touch points become straight segments of one Path, drawn with DST_OUT so existing
 * pixels under it are cleared rather than painted.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * 橡皮擦路径，使用 DST_OUT 擦除已绘制内容
 */
class EraserPathAction extends CanvasAction {

    Path path = new Path();
    Paint paint;
    int strokeWidth = 1;

    EraserPathAction() {
        super();
    }

    EraserPathAction(float x, float y, int strokeWidth, int strokeColor) {
        super(strokeColor);
        this.strokeWidth = strokeWidth;
        path.moveTo(x, y);
        // Zero-length segment at the press point so the path has something to stroke before any
        // move.
        path.lineTo(x, y);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        // DST_OUT scales the destination by one minus the source alpha, so the opaque red clears
        // fully and its hue never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void onTouch(float x, float y) {
        path.lineTo(x, y);
    }
}
