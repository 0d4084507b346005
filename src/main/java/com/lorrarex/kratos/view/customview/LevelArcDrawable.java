/*
 * Draws a filled pie wedge whose angle follows the drawable level, centred inside its bounds.
 * setBounds stores the centre, setLevel reaches onLevelChange which turns the level into a sweep,
 * and draw renders the wedge from those two values inside a square of side size.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class LevelArcDrawable extends Drawable {

    private int arcColor = Color.parseColor("#6BE226");
    private final Paint paint = new Paint();
    private RectF arcRect;
    private int size;
    private int offset;
    private int centerX;
    private int centerY;
    private int sweepAngle;

    public LevelArcDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2f);
        offset = com.lorrarex.kratos.util.DisplayUtil.a(21f);
        size = com.lorrarex.kratos.util.DisplayUtil.a(48f);
        arcRect = new RectF(0, 0, size, size);
        paint.setColor(arcColor);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Shifts the size-by-size square so its middle sits on (centerX, centerY); save and
        // restore keep the shift from affecting later drawing on the same canvas.
        canvas.translate(centerX - size / 2, centerY - size / 2);
        // useCenter true closes the arc back to the centre, giving a filled wedge that starts at
        // angle 0 and grows clockwise.
        canvas.drawArc(arcRect, 0, sweepAngle, true, paint);
        canvas.restore();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        centerX = (right - left) / 2;
        centerY = (bottom - top) / 2;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Levels run 0 to 10000, so 2500 gives 90 degrees and 10000 a full circle; multiplying
        // before dividing keeps integer precision.
        sweepAngle = (level * 360) / 10000;
        return true;
    }

    public void setSize(int size) {
        this.size = size;
        arcRect.set(0, 0, size, size);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
