/*
 * Draws a coin as six alternating-colour wedges. playAnimation drives progress from 0 to 1 over
 * 800 ms with deceleration and redraws on each frame. onDraw pushes each wedge outward along its
 * own mid-angle and fades all of them together. Offset and FloatPair are plain value holders;
 * AnimatorFactory takes FloatPair as the start of an X/Y animation.
 */
package com.lorrarex.kratos.view.animation.game;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 碎裂的金币：playAnimation 时金币分成几块向四周散开并淡出
 */
public class PieceCoinView extends View {
    private static final int PIECE_COUNT = 6;
    private static final int DURATION = 800;
    private static final int COIN_COLOR = 0xFFFFC107;
    private static final int EDGE_COLOR = 0xFFFF8F00;

    /**
     * 动画的中心点
     */
    public static class Offset {
        public float centerX;
        public float centerY;
    }

    /**
     * 一对坐标值
     */
    public static class FloatPair {
        public final float x;
        public final float y;

        public FloatPair(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * At rest this is 0, so the whole coin is drawn; after an animation it stays at 1 and nothing
     * visible remains.
     */
    private float progress;

    public PieceCoinView(Context context) {
        this(context, null);
    }

    public PieceCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Each call builds and starts a new animator from 0.
     */
    public void playAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the smaller half-size. For example, a 200x100 view gives cx 100, cy
        // 50 and radius 25.
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        float radius = Math.min(cx, cy) / 2F;
        // A view with no size draws nothing.
        if (radius <= 0) {
            return;
        }
        // Alpha falls linearly from 255 at progress 0 to 0 at progress 1.
        int alpha = (int) (255 * (1 - progress));
        float sweep = 360F / PIECE_COUNT;
        // The largest travel equals the radius, so at progress 1 the wedges reach the edge of the
        // view. In the 200x100 example a wedge moves 25 px and its outer edge touches y = 0 or y =
        // 100.
        float distance = (Math.min(cx, cy) - radius) * progress;
        for (int i = 0; i < PIECE_COUNT; i++) {
            // This is the middle of wedge i, for example 30 degrees for the first wedge, so each
            // piece moves away from the centre along its own bisector.
            double angle = Math.toRadians(i * sweep + sweep / 2);
            float dx = (float) Math.cos(angle) * distance;
            float dy = (float) Math.sin(angle) * distance;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setColor(i % 2 == 0 ? COIN_COLOR : EDGE_COLOR);
            // Set after setColor, because setColor also replaces the alpha with the colour's own.
            paint.setAlpha(alpha);
            // Each wedge spans 4 degrees less than its share, which leaves visible gaps; useCenter
            // true draws a filled pie slice.
            canvas.drawArc(oval, i * sweep, sweep - 4, true, paint);
        }
    }
}
