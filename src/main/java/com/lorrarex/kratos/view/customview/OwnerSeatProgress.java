/*
 * Draws a countdown overlay on top of its children: while its 20-second animator runs, a white
 * rounded rectangle is covered by a coloured wedge that shrinks as progress rises from 0 to 100,
 * and the colour shifts through HSV space. Each animator update calls updateColor, which sets the
 * sweep through setProgress and recomputes the colour that onDraw reads. The animator's start and
 * end callbacks toggle isIdle, and onDraw paints nothing while it is set. Callers start the
 * animation with startAnimation, can stop it with cancelAnimation and can add more listeners with
 * setAnimEndListener.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.util.DisplayUtil;

public class OwnerSeatProgress extends RelativeLayout {

    /**
     * Angle in degrees, 0 to 360, of the part of the wedge already used up. onDraw draws the
     * coloured wedge over the remaining 360 minus this.
     */
    private float sweepAngle = 360f;
    private int width;
    private int height;
    /**
     * True before the animator starts and again after it ends; while true onDraw leaves the view
     * transparent.
     */
    private boolean isIdle = true;

    private float hue = 144;
    private float saturation = 84;
    private float brightness = 89;

    private int color;

    private Paint paint = new Paint();
    private final RectF arcRect = new RectF();
    private RectF backgroundRect = new RectF();

    /**
     * Corner radius of the white background; the coloured wedge is clipped to the same rounded
     * shape.
     */
    private int cornerRadius = DisplayUtil.dpToPx(10f);

    /**
     * SRC_IN keeps the source only where the destination is already opaque, so the arc shows only
     * inside the white rounded rectangle drawn first.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private ValueAnimator animator;

    public OwnerSeatProgress(Context context) {
        this(context, null);
    }

    public OwnerSeatProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OwnerSeatProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // disable hardware acceleration for this view
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Allocated once and captured by the update listener, so every frame reuses the same array
        // instead of creating a new one.
        float[] hsv = new float[]{hue, saturation, brightness};

        // Integer progress from 0 to 100 over 20 seconds with the default interpolator.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(20000);

        animator.addUpdateListener(animation -> updateColor(hsv, animation));

        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Turns on drawing of the background and wedge for the length of the run.
                isIdle = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so cancelAnimation
                // returns the view to its transparent idle state as well.
                resetState();
            }
        });

        // ViewGroups skip onDraw by default, so without this the overlay would never be painted.
        this.setWillNotDraw(false);
    }

    // shifts the fill colour through HSV space as the progress advances
    final void updateColor(float[] hsv, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        // setProgress only schedules a redraw, so the colour set below is already in place when
        // the next onDraw runs.
        setProgress(progress);
        // The hue goes from 144 at progress 0 to 360 at 100, and saturation and brightness go from
        // 84 to 100; for example, progress 50 gives hue 252 and 92 for both of the others.
        hue = 144f + progress * 216 / 100f;
        saturation = 84f + progress * 16 / 100f;
        brightness = 84f + progress * 16 / 100f;
        hsv[0] = hue;
        hsv[1] = saturation;
        hsv[2] = brightness;
        color = Color.HSVToColor(hsv);
    }

    public void startAnimation() {
        animator.start();
    }

    public void setAnimEndListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;

        // The arc's radius is the view's diagonal, so the wedge always reaches every corner. For a
        // 30x40 view the diagonal is 50 and arcRect becomes (-35, -30, 65, 70), centred on (15,
        // 20).
        final double diagonal = Math.hypot(width, height);

        arcRect.set((float) -(diagonal - width / 2), (float) -(diagonal - height / 2),
                (float) (diagonal + width / 2), (float) (diagonal + height / 2));

        // The background covers the whole view and is drawn as the destination that the SRC_IN arc
        // is clipped against.
        backgroundRect.set(0, 0, w, h);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Filling with TRANSPARENT in the default paint mode leaves the canvas unchanged, so
        // nothing shows when idle.
        if (isIdle) {
            canvas.drawColor(Color.TRANSPARENT);
        } else {
            paint.setXfermode(null);
            paint.setColor(Color.WHITE);

            // White goes down first because the SRC_IN arc drawn next keeps only the pixels this
            // rectangle covers.
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);

            paint.setColor(color);

            // Xfermode
            paint.setXfermode(xfermode);
            // draw arc
            canvas.save();

            // Rotating by -90 degrees about the centre makes angle 0 point straight up, so the
            // wedge starts at twelve o'clock.
            canvas.rotate(-90f, width / 2, height / 2);
            // The negative sweep runs counter-clockwise from the top over 360 minus sweepAngle
            // degrees, for example -270 at progress 25, so a white gap grows clockwise from twelve
            // o'clock until the wedge is gone at 100; useCenter true draws a filled pie slice.
            canvas.drawArc(arcRect, 0, -360 + sweepAngle, true, paint);

            canvas.restore();
        }

        super.onDraw(canvas);
    }

    public void resetState() {
        // Called from the animator's end callback; invalidate is needed so the now-idle view
        // redraws as transparent.
        isIdle = true;
        invalidate();
    }

    public void setProgress(int value) {
        // Maps 0 to 100 onto 0 to 360 degrees, for example 25 becomes 90; values outside that
        // range are not clamped.
        sweepAngle = value * 360f / 100f;
        invalidate();
    }

    public boolean isAnimating() {
        return this.animator.isRunning();
    }

    public void cancelAnimation() {
        // Stops the 0 to 100 run; the end callback fires after it and resets the view to idle.
        this.animator.cancel();
    }
}
