/*
 * Plays a three-phase animation centred in a 1000 px view: an explosion sprite with a line and
 * flickering fire sprites, then a short loop of five smoke frames, then a tombstone that drops in
 * with a hat on top. startExplosion resets the clock, the frame counters and the phase flags, and
 * makes the view visible. onDraw then runs whichever phase is current and invalidates every frame
 * until all phases end. The flags flip in order, smokeDone then tombDone then finished, and the
 * tombstone phase restarts the clock with a 300 ms duration. Once all are set, hideRunnable sets
 * the view GONE after a delay.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.UiUtils;

public class ExplosionView extends View {

    private static final String TAG = "ExplotionView";

    private static final long DEFAULT_DURATION = 1000;

    private static final int DEFAULT_SIZE = 1000;

    private Drawable explosionDrawable;
    private Drawable lineDrawable;
    private Drawable[] fireDrawables;
    private Drawable[] smokeDrawables;
    private Drawable tombstoneDrawable;
    private Drawable tombHatDrawable;

    private long duration;
    private long startTime;

    /**
     * These are breakpoints on the eased ratio: 0.6 ends the fire phase, and 0.6, 0.7 and 0.9
     * split the tombstone motion.
     */
    private float[] thresholds = {(float) 0.6, (float) 0.7, (float) 0.9};

    private PieceCoinView.Offset origin;

    private int[] explosionFrameIds = {
            R.drawable.explosive1,
            R.drawable.explosive2,
            R.drawable.explosive3,
            R.drawable.explosive4,
            R.drawable.explosive5,
    };

    /**
     * All three flags start true, so a draw before any startExplosion draws nothing and only posts
     * the delayed hide.
     */
    private boolean smokeDone = true;
    private boolean tombDone = true;
    private boolean finished = true;

    private int fireFrame;
    private int smokeFrame;

    /**
     * A single Runnable instance is kept so that removeCallbacks cancels the same object
     * postDelayed queued.
     */
    private final Runnable hideRunnable = this::hide;

    public ExplosionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public ExplosionView(Context context) {
        this(context, null);
    }

    public void startExplosion(long duration) {
        this.duration = duration <= 0 ? DEFAULT_DURATION : duration;
        startTime = SystemClock.uptimeMillis();
        finished = false;
        tombDone = false;
        smokeDone = false;
        fireFrame = 0;
        smokeFrame = 0;
        // A hide still pending from the last explosion's end would cut this one short.
        removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        invalidate();
    }

    public void explode() {
        startExplosion(DEFAULT_DURATION);
    }

    private void initDrawables() {
        Resources res = getContext().getResources();
        explosionDrawable = res.getDrawable(R.drawable.explosive);
        lineDrawable = res.getDrawable(R.drawable.explosive_line);
        UiUtils.setCenteredBounds(explosionDrawable);
        UiUtils.setCenteredBounds(lineDrawable);
        fireDrawables = new Drawable[2];
        fireDrawables[0] = res.getDrawable(R.drawable.explosive_firelight);
        fireDrawables[1] = res.getDrawable(R.drawable.explosive_firedark);
        for (Drawable drawable : fireDrawables) {
            UiUtils.setCenteredBounds(drawable);
        }
        smokeDrawables = new Drawable[explosionFrameIds.length];
        for (int i = 0; i < smokeDrawables.length; i++) {
            smokeDrawables[i] = res.getDrawable(explosionFrameIds[i]);
            UiUtils.setCenteredBounds(smokeDrawables[i]);
        }
        tombstoneDrawable = res.getDrawable(R.drawable.explosive_tombstone);
        tombHatDrawable = res.getDrawable(R.drawable.explosive_tomehat);
        UiUtils.setCenteredBounds(tombstoneDrawable);
        UiUtils.setCenteredBounds(tombHatDrawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = DEFAULT_SIZE;
        int height = DEFAULT_SIZE;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initOrigin();
        if (!smokeDone) {
            float ratio = getRatio();
            // The eased ratio reaches 0.6 at a linear ratio of about 0.564, so with the 1000 ms
            // default the fire phase lasts about 564 ms. The frame that crosses it draws nothing
            // and only flips smokeDone.
            if (ratio <= thresholds[0]) {
                drawFire(ratio, canvas);
            } else {
                smokeDone = true;
            }
        } else if (!tombDone) {
            drawSmoke(canvas);
            // drawSmoke advances smokeFrame on every draw, so this phase lasts 14 frames
            // regardless of time; the clock then restarts with 300 ms for the tombstone.
            if (smokeFrame >= 14) {
                tombDone = true;
                startTime = SystemClock.uptimeMillis();
                duration = 300;
            }
        } else if (!finished) {
            float ratio = getRatio();
            drawTombstone(ratio, canvas);
            if (ratio >= 1) {
                finished = true;
            }
        }
        if (smokeDone && tombDone && finished) {
            // After all phases, the view waits 1000 ms before hiding itself; until
            // then every draw requests another frame.
            postDelayed(hideRunnable, 1000);
        } else {
            invalidate();
        }
    }

    final void hide() {
        setVisibility(GONE);
    }

    private float getRatio() {
        float ratio = 1.0f * (SystemClock.uptimeMillis() - startTime) / duration;
        if (ratio <= 0) {
            ratio = 0;
        } else if (ratio >= 1.0) {
            ratio = 1;
        }
        // This is the same clamp and half-cosine ease as cosineEase below, measured against the
        // startTime and duration of the current phase.
        ratio = ExplosionView.this.cosineEase(ratio);
        return ratio;
    }

    public float cosineEase(float ratio) {
        float progress = ratio + 1;
        return (float) (Math.cos(Math.PI * progress) / 2) + 0.5f;
    }

    private void drawSmoke(Canvas canvas) {
        canvas.save();
        canvas.translate(origin.centerX, origin.centerY);
        canvas.save();
        // Each smoke image is held for three draws: counts 0-2 show image 0 and 3-5 show image 1,
        // while image 4 gets only counts 12-13 before the phase ends at 14.
        int frameIndex = (smokeFrame / 3) % 5;
        Drawable smoke = smokeDrawables[frameIndex];
        smokeFrame++;
        smoke.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    private void drawTombstone(float ratio, Canvas canvas) {
        canvas.save();
        canvas.translate(origin.centerX, origin.centerY);
        canvas.save();
        // The tombstone's lift above centre depends on the eased ratio. It is 333 px at 0 and 133
        // px at 0.6. Up to 0.7 it is (ratio-0.6)*333, reaching about 33 px. From 0.7 it is
        // (1-ratio)*333, which is 100 px at 0.7 and 0 at 1.
        if (ratio <= thresholds[0]) {
            canvas.translate(0, -((1 - ratio) * DEFAULT_SIZE / 3));
        } else if (ratio < thresholds[1]) {
            canvas.translate(0, -((ratio - thresholds[0]) * DEFAULT_SIZE / 3));
        } else if (ratio >= thresholds[1]) {
            canvas.translate(0, -((1 - ratio) * DEFAULT_SIZE / 3));
            canvas.save();
            // The hat rises an extra (1-ratio)*200 px from ratio 0.9 on, and (ratio-0.7)*100 px
            // before that. It is drawn before the tombstone, so the tombstone paints over any
            // overlap.
            if (ratio >= thresholds[2]) {
                canvas.translate(0, -(1 - ratio) * DEFAULT_SIZE / 5);
            } else {
                canvas.translate(0, -(ratio - thresholds[1]) * DEFAULT_SIZE / 10);
            }
            // The int cast comes before the multiply, so al is 0 while (ratio-0.5)*3 is below 1
            // and 255 after that: ratio 0.8 gives 0, and ratio 0.84 gives 255.
            int al = (int) ((ratio - 0.5) * 3) * 255;
            tombHatDrawable.setAlpha(al);
            drawTombHat(canvas);
            canvas.restore();
        }
        tombstoneDrawable.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    private void drawTombHat(Canvas canvas) {
        canvas.save();
        // Lifts the hat above the tombstone's centre by half the tombstone's minimum height, using
        // integer division.
        canvas.translate(0, -tombstoneDrawable.getMinimumHeight() / 2);
        tombHatDrawable.draw(canvas);
        canvas.restore();
    }

    private void drawFire(float ratio, Canvas canvas) {
        canvas.save();
        canvas.translate(origin.centerX, origin.centerY);

        canvas.save();
        // Up to an eased ratio of 0.1, the explosion sprite fades in from alpha 0 to 255 while
        // dropping from 250 px above centre, rotated -25 degrees. Below 0.3 the rotation is
        // -(0.6-ratio)*50, which is -25 at 0.1 and -15 at 0.3; from 0.3 on there is none. Alpha is
        // set only in the first branch, so later frames keep the last value.
        if (ratio <= 0.1) {
            explosionDrawable.setAlpha((int) (ratio * 10 * 255));
            canvas.translate(0, -((1 - ratio * 10) * DEFAULT_SIZE / 4));
            canvas.rotate(-25);
        } else if (ratio < 0.3f) {
            canvas.rotate(-(thresholds[0] - ratio) * 50);
        }
        canvas.save();
        // The line sprite is offset from the explosion's centre by half its minimum size, and
        // drifts 80*ratio right and 20*(1+ratio) down as the phase runs.
        canvas.translate(-explosionDrawable.getMinimumWidth() / 2 + 80 * ratio, -explosionDrawable.getMinimumHeight() / 2 + 20 * (1 + ratio));
        lineDrawable.draw(canvas);
        canvas.save();
        // The two fire sprites alternate every four draws and sit left of the line by its width
        // less 10 px; the explosion sprite is drawn last, on top.
        Drawable fire = fireDrawables[(fireFrame / 4) % 2];
        fireFrame++;
        canvas.translate(-lineDrawable.getMinimumWidth() + 10, 0);
        fire.draw(canvas);
        canvas.restore();
        canvas.restore();
        explosionDrawable.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    private void initOrigin() {
        if (origin == null) {
            origin = new PieceCoinView.Offset();
            origin.centerX = getWidth() * 0.5f;
            origin.centerY = getHeight() * 0.5f;
        }
    }
}
