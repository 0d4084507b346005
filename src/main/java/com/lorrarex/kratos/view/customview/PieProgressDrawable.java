/*
 * Draws a translucent circular track and, over it, a filled pie wedge whose angle follows the
 * drawable's level. setBounds records the centre, onLevelChange turns the level into a sweep
 * angle, and draw uses both to place the two shapes.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lorrarex.kratos.util.DisplayUtil;

public class PieProgressDrawable extends Drawable {

    private final Paint paint = new Paint();
    private RectF bounds;
    /**
     * Colors are #AARRGGBB, so both are white at partial alpha, with the wedge more opaque than
     * the track.
     */
    private int progressColor = Color.parseColor("#88ffffff");
    private int centerX;
    private int centerY;
    private int trackColor = Color.parseColor("#33ffffff");
    private int radius = DisplayUtil.dpToPx(21.0F);
    private int size = DisplayUtil.dpToPx(32.0F);
    private int sweepAngle;

    public PieProgressDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        // The wedge's oval sits at the origin with side size; draw moves it into place with
        // translate.
        bounds = new RectF(0, 0, size, size);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Shifting by centre minus radius lets the circle be drawn at (radius, radius); e.g.
        // centre (50, 50) and radius 40 give translate(10, 10), and the circle spans 10 to 90.
        canvas.translate(centerX - radius, centerY - radius);
        paint.setColor(trackColor);
        canvas.drawCircle(radius, radius, radius, paint);
        // The progress color is set before restore, which resets only canvas state, so the wedge
        // below is painted in it.
        paint.setColor(progressColor);
        canvas.restore();

        canvas.save();
        canvas.translate(centerX - size / 2, centerY - size / 2);
        // The wedge starts at 0 degrees (3 o'clock) and runs clockwise; useCenter true fills it as
        // a pie slice.
        canvas.drawArc(bounds, 0, sweepAngle, true, paint);
        canvas.restore();
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The centre is half the width and height, e.g. bounds 0, 0, 100, 80 give (50, 40).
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
        // Level 0 to 10000 maps to 0 to 360 degrees in integer math; multiplying first keeps
        // precision, e.g. 2500 * 360 / 10000 = 90.
        sweepAngle = level * 360 / 10000;
        return true;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
