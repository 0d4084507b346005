/*
 * Draws a liquid fill whose level follows progress, plus a white outline. setProgress and the
 * animator only invalidate, and onDraw rebuilds the wave from progress and wavePhase on each
 * frame. startAnimation runs an endless one-second animator that sweeps wavePhase from 0 to 1.
 * stopAnimation, also called on detach, cancels it and flattens the surface.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round timer filled with liquid up to the progress (0..100); while animating, the surface
 * of the liquid moves as a wave.
 */
public class CircularFillableLoaders extends View {
    private static final long WAVE_PERIOD_MS = 1000;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int progress;
    private float wavePhase;
    private ValueAnimator waveAnimator;

    public CircularFillableLoaders(Context context) {
        this(context, null);
    }

    public CircularFillableLoaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.argb(160, 255, 196, 0));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public boolean isAnimating() {
        return waveAnimator != null && waveAnimator.isRunning();
    }

    public void startAnimation() {
        // A second start while running keeps the running animator instead of stacking another.
        if (isAnimating()) {
            return;
        }
        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(WAVE_PERIOD_MS);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(animation -> {
            wavePhase = (Float) animation.getAnimatedValue();
            invalidate();
        });
        waveAnimator.start();
    }

    public void stopAnimation() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
        // After cancel, isAnimating is false, so the next draw uses zero amplitude and a flat
        // surface.
        wavePhase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the animator from invalidating a view that has left the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // The radius leaves room for the stroke. Example: a 200 by 160 view at density 2 has a
        // stroke of 4, so the radius is 76.
        float radius = Math.min(width, height) / 2f - borderPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float top = cy - radius;
        // Example: radius 76 and cy 80 give top 4; progress 25 puts the level at 4 + 152 × 0.75 =
        // 118, so the bottom quarter is filled.
        float level = top + 2 * radius * (1f - progress / 100f);
        float amplitude = isAnimating() ? radius / 10f : 0f;

        wavePath.reset();
        wavePath.moveTo(cx - radius, cy + radius);
        float step = radius / 8f;
        // Points are sampled every radius/8, up to one step past the right edge. One full sine
        // wavelength spans the diameter, and wavePhase shifts it sideways.
        for (float x = cx - radius; x <= cx + radius + step; x += step) {
            double angle = 2 * Math.PI * ((x - (cx - radius)) / (2 * radius) + wavePhase);
            wavePath.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        // Closing the path through both bottom corners fills everything below the surface; the
        // circle clip then trims it.
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.close();

        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Only the fill is clipped; the border is drawn after restore so its stroke is not cut.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(wavePath, fillPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }
}
