/*
 * Draws a full background ring and, on top of it, an arc that runs clockwise from the top and
 * sweeps 360 × progress degrees. Instances come only from Builder. Alpha and colour filter go to
 * both paints, and changing progress invalidates the drawable.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A ring with a coloured arc over a background ring; the arc covers the fraction "progress"
 * (0 to 1) of the circle, starting at the top. The pre-live countdown animates "progress" from
 * 1 to 0, so the ring empties.
 */
public class CircularProgressDrawable extends Drawable {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final int strokeWidth;
    private float progress;

    private CircularProgressDrawable(int strokeWidth, int backgroundColor, int color) {
        this.strokeWidth = strokeWidth;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(color);
    }

    /**
     * Read and written by ObjectAnimator through the "progress" property.
     */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The stroke is centred on the path, so the arc is inset by half its width. Example:
        // bounds 0..100 with stroke 8 give an arc rect of 4..96.
        float inset = strokeWidth / 2f;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(arcBounds, backgroundPaint);
        // An angle of 0 points right, so -90 starts the arc at the top. Passing false for
        // useCenter draws only the arc, not a wedge. Example: progress 0.25 sweeps 90 degrees.
        canvas.drawArc(arcBounds, -90f, 360f * progress, false, progressPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        progressPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The drawable is translucent because only the ring pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Unset fields stay 0: a stroke width of 0 draws a hairline, and colour 0 is transparent.
     */
    public static class Builder {
        private int strokeWidth;
        private int backgroundColor;
        private int color;

        public Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(strokeWidth, backgroundColor, color);
        }
    }
}
