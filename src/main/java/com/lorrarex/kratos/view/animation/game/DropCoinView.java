/*
 * Animates four coins that each fall 300 px onto the view's centre while fading in, one after
 * another. startDrop resets progress, stamps start times 200 ms apart and requests a draw. onDraw
 * then draws each coin whose predecessor's eased progress has reached 0.8, and keeps invalidating
 * until the last coin lands. The listener gets onHide on the first frame drawn after a start; when
 * the last coin lands, the view goes GONE and the listener gets onReset.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.UiUtils;

public class DropCoinView extends View {

    private static final String TAG = "DropCoinView";

    private static final int COIN_COUNT = 4;

    private static final long DEFAULT_DURATION = 300;

    /**
     * DROP_DISTANCE pads the measured size on both axes; half of it, 300 px, is the height each
     * coin falls from.
     */
    private static final int DROP_DISTANCE = 600;

    private Drawable coinDrawable;

    private long duration;

    private long[] startTimes;

    private float[] progress;

    private PieceCoinView.Offset origin;

    private boolean started;

    private RotateView.RotateAnimationListener listener;
    public DropCoinView(Context context) {
        this(context, null);
    }

    public DropCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    private void initResources() {
        coinDrawable = getContext().getResources().getDrawable(R.drawable.golden_coin);
        UiUtils.setCenteredBounds(coinDrawable);
        startTimes = new long[COIN_COUNT];
        progress = new float[COIN_COUNT];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = coinDrawable.getMinimumWidth() + DROP_DISTANCE;
        int height = coinDrawable.getMinimumHeight() + DROP_DISTANCE;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initOrigin();
        for (int i = 0; i < startTimes.length; i++) {
            if (isStepReady(i)) {
                drawCoin(i, canvas);
            }
        }
    }

    public float cosineEase(float ratio) {
        float progress = ratio + 1;
        return (float) (Math.cos(Math.PI * progress) / 2) + 0.5f;
    }

    private boolean isStepReady(int index) {
        return index - 1 < 0 || progress[index - 1] >= 0.8;
    }

    private void drawCoin(int index, Canvas canvas) {
        // Each coin's ratio comes from its own start time, clamped to [0,1] and eased; with the
        // 300 ms default, coin 2 runs from 400 ms to 700 ms after the drop starts.
        float ratio = 1.0f * (SystemClock.uptimeMillis() - startTimes[index]) / duration;
        if (ratio <= 0) {
            ratio = 0;
        } else if (ratio >= 1.0) {
            ratio = 1;
        }
        ratio = cosineEase(ratio);
        progress[index] = ratio;
        drawCoinAt(canvas, ratio, index);
        if (started) {
            started = false;
            if (listener != null) {
                listener.onHide();
            }
        }
        // Each draw in which the last coin has landed calls hideAndNotify, which sets the view
        // GONE and calls onReset; earlier coins that land simply stop requesting frames.
        if (ratio < 0 || ratio >= 1) {
            if (index == COIN_COUNT - 1) {
                hideAndNotify();
            }
        } else {
            invalidate();
        }
    }

    private void initOrigin() {
        if (origin == null) {
            origin = new PieceCoinView.Offset();
            // The origin is the view's centre as sized on the first draw, and it is not recomputed
            // afterwards.
            origin.centerX = getWidth() * 0.5f;
            origin.centerY = getHeight() * 0.5f;
        }
    }

    public void hideAndNotify() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onReset();
        }
    }

    public void setmOnAnimatoinListener(RotateView.RotateAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * @param canvas 画布
     * @param ratio  时间流逝比
     * @param step   第几个金币
     */
    private void drawCoinAt(Canvas canvas, float ratio, int step) {
        final PieceCoinView.Offset origin = this.origin;
        final float distance = DROP_DISTANCE / 2;
        canvas.save();
        canvas.translate(origin.centerX, origin.centerY);
        canvas.save();
        // The coin's lift is (1-ratio)*300 px, clamped to [0,300]: 300 px above centre at ratio 0,
        // 150 px at 0.5, and resting on centre at 1.
        final float transY = Math.max(0,Math.min((1 - ratio) * DROP_DISTANCE / 2, distance));
        Drawable coin = coinDrawable;
        // started is still true while coin 0 is drawn on the first frame after startDrop, because
        // drawCoin clears it only after this call. On that one frame coin 0 uses alpha
        // 255*(1-ratio); every other draw fades in with 255*ratio.
        if (started && step == 0) {
            coin.setAlpha((int) (255 * (1 - ratio)));
        } else {
            coin.setAlpha((int) (255 * ratio));
        }
        canvas.translate(0, -transY);
        coin.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    public void startDrop(long duration) {
        this.started = true;
        // A non-positive duration falls back to 300 ms, which keeps the divisor in drawCoin above
        // zero.
        this.duration = duration <= 0 ? DEFAULT_DURATION : duration;
        // Clearing progress makes isStepReady hold back coins 1 to 3 until coin 0 advances again,
        // rather than reusing values from the last drop.
        Arrays.fill(progress, 0);
        setVisibility(VISIBLE);
        startTimes[0] = SystemClock.uptimeMillis();
        for (int i = 1; i < startTimes.length; i++) {
            startTimes[i] = startTimes[i - 1] + 200;
        }
        invalidate();
    }

    public void dropDefault() {
        startDrop(DEFAULT_DURATION);
    }
}
