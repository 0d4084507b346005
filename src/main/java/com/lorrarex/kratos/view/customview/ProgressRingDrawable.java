/*
 * Draws a thin ring made of a full-circle track and a round-capped progress arc starting at 12
 * o'clock, sized from a dimension resource. The constructor loads sizes and colors and builds both
 * paints; onLevelChange stores the level and asks for a redraw; draw sweeps each arc around the
 * centre of the current bounds.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.drawable.DrawableUtils;

public class ProgressRingDrawable extends Drawable {

    private Paint trackPaint;
    private Paint progressPaint;
    private int trackColor;
    private int progressColor;
    private float strokeWidth;
    private float radius;
    private float arcRadius;
    private int centerX;
    private int centerY;
    private int level;
    /**
     * Android's Drawable level range ends at 10000, which is treated here as one full turn.
     */
    private int maxLevel = 10000;

    public ProgressRingDrawable() {
        initValues();
    }

    private void initValues() {
        // radius is half of bottom_icon_size; arcRadius copies it here, and drawArc uses
        // arcRadius.
        radius = DisplayUtil.getDimen(R.dimen.bottom_icon_size) / 2.0F;
        strokeWidth = DisplayUtil.dpToPx(2f);
        trackColor = DisplayUtil.getColor(R.color.white);
        progressColor = DisplayUtil.getColor(R.color.opacity_9_black);
        arcRadius = radius;
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);
        trackPaint.setFilterBitmap(true);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setFilterBitmap(true);
    }


    @Override
    public void draw(Canvas canvas) {
        // The track is drawn first as a full turn at maxLevel, then the progress arc on top at the
        // current level.
        drawArc(canvas, maxLevel, trackPaint);
        drawArc(canvas, level, progressPaint);
    }

    private void drawArc(Canvas canvas, int level, Paint paint) {
        // Track calls always pass maxLevel, so only the progress arc is skipped; a level of 0
        // shows the track alone.
        if (level <= 0)
            return;
        Rect bounds = getBounds();
        // The centre is read from getBounds on every draw, so a change of bounds needs no extra
        // callback.
        this.centerX = bounds.centerX();
        this.centerY = bounds.centerY();
        RectF oval = new RectF();
        oval.left = centerX - arcRadius;
        oval.top = centerY - arcRadius;
        // Equal to centerX + arcRadius, giving a square of side 2 * arcRadius around the centre.
        oval.right = arcRadius * 2 + (centerX - arcRadius);
        oval.bottom = arcRadius * 2 + (centerY - arcRadius);
        // The float cast avoids integer division, which would give 0 for any level below max; e.g.
        // level 2500 sweeps 360 * 0.25 = 90 degrees clockwise from -90 (12 o'clock). useCenter
        // false strokes only the arc.
        canvas.drawArc(oval, -90, 360 * ((float) level / maxLevel), false, paint);
    }


    @Override
    protected boolean onLevelChange(int level) {
        this.level = level;
        if (level == 10000) {
            // At exactly 10000 the track takes the same opacity_9_black resource as the progress,
            // so the whole ring shows one color.
            trackPaint.setColor(DisplayUtil.getColor(R.color.opacity_9_black));
        }
        // Only levels from 1 to 10000 trigger a redraw and report a change; other values are still
        // stored but return false.
        if (level > 0 && level <= 10000) {
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and color filter affect only the progress paint; the track paint keeps its own
        // settings.
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opacity follows the alpha of the progress color, worked out by Fresco's DrawableUtils.
        return DrawableUtils.getOpacityFromColor(progressPaint.getColor());
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
