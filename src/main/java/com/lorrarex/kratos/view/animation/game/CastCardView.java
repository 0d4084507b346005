/*
 * Animates a shuffle of five face-down cards that slide down into a stack 20 dp from the left edge
 * while fading in, with the last two fanned out by rotation. startShuffle stamps a start time for
 * each card, 100 ms apart, and requests a draw. Each onDraw then eases every card whose
 * predecessor has reached 0.8 of its eased progress, and keeps invalidating until the cards
 * settle. The listener gets onHide on the first frame drawn after a start, and onReset once when
 * the last card finishes.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.util.UiUtils;

public class CastCardView extends View {

    private static final String TAG = "CastCardView";

    /**
     * CARD_COUNT sizes startTimes and progress and decides which steps fan out: the last
     * angles.length steps, here 3 and 4.
     */
    private static final int CARD_COUNT = 5;

    private static final long DEFAULT_DURATION = 150;
    private final int offsetX = DisplayUtil.dpToPx(4.0f);
    private final int offsetY = DisplayUtil.dpToPx(4.0f);
    private static final int TOTAL_DURATION = 1200;

    private Drawable cardDrawable;
    private long duration;
    private long[] startTimes;
    private float[] progress;
    private PieceCoinView.Offset origin;
    private boolean started;
    private boolean ended;
    private RotateView.RotateAnimationListener listener;
    /**
     * Final rotation in degrees for the two fanned cards, step 3 and step 4; each is scaled by the
     * eased ratio, so the card turns as it lands.
     */
    private float[] angles = {7.5f, 15.5f};

    public CastCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public CastCardView(Context context) {
        this(context, null);
    }

    /** 开始洗牌 */
    public void startShuffle(long duration) {
        SoundManager.getInstance().play(R.raw.shuffle);
        setVisibility(VISIBLE);
        this.started = true;
        this.ended = false;
        // A non-positive duration falls back to 150 ms; duration is the divisor in drawCard, so
        // zero must not reach it.
        this.duration = duration <= 0 ? DEFAULT_DURATION : duration;
        // Start times are fixed here, but a card is drawn only once isStepReady allows it, so its
        // ratio can already be past zero when it first appears.
        startTimes[0] = SystemClock.uptimeMillis();
        for (int i = 1; i < startTimes.length; i++) {
            startTimes[i] = startTimes[i - 1] + 100;
        }
        invalidate();
    }

    public void shuffle() {
        startShuffle(DEFAULT_DURATION);
        GameMusicManager.getInstance().playGameMusicFromPath(GameType.BLACK_JACK.getCode(), "shuffle");
    }

    private void initResources() {
        cardDrawable = getContext().getResources().getDrawable(R.drawable.img_poker_back_small);
        UiUtils.setCenteredBounds(cardDrawable);
        startTimes = new long[CARD_COUNT];
        progress = new float[CARD_COUNT];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = cardDrawable.getMinimumWidth();
        int height = cardDrawable.getMinimumHeight();
        // The view asks for four times the card's minimum size in each direction, leaving room for
        // the drop and the fan.
        setMeasuredDimension(resolveSize(width * 4, widthMeasureSpec), resolveSize(height * 4, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initOrigin();
        for (int i = 0; i < startTimes.length; i++) {
            if (isStepReady(i)) {
                drawCard(i, canvas);
            }
        }
    }

    /**
     * Maps a linear ratio in [0,1] onto half a cosine wave: 0 gives 0, 0.5 gives 0.5 and 1 gives
     * 1, moving slowly at both ends.
     */
    private float cosineEase(float ratio) {
        float progress = ratio + 1;
        return (float) (Math.cos(Math.PI * progress) / 2) + 0.5f;
    }

    /**
     * With the 150 ms default, the previous card's eased progress reaches 0.8 at a linear ratio of
     * about 0.705, roughly 106 ms after that card's start.
     */
    private boolean isStepReady(int index) {
        return index - 1 < 0 || progress[index - 1] >= 0.8;
    }

    private void drawCard(int index, Canvas canvas) {
        // Elapsed time since this card's own start, as a fraction of duration, is clamped to [0,1]
        // before easing.
        float ratio = 1.0f * (SystemClock.uptimeMillis() - startTimes[index]) / duration;
        if (ratio <= 0) {
            ratio = 0;
        } else if (ratio >= 1.0) {
            ratio = 1;
        }
        ratio = cosineEase(ratio);
        progress[index] = ratio;
        drawCardAt(canvas, ratio, index);
        // started is cleared by the first card drawn after a start, so onHide fires once per
        // shuffle.
        if (started) {
            started = false;
            if (listener != null) {
                listener.onHide();
            }
        }
        // A finished card schedules no more frames; onReset fires once, when the last card
        // finishes. Each unfinished card calls invalidate, so several requests can happen in one
        // frame.
        if (ratio < 0 || ratio >= 1) {
            if (index == CARD_COUNT - 1 && !ended) {
                ended = true;
                notifyAnimationEnd();
            }
        } else {
            invalidate();
        }
    }

    /**
     * The origin is built once, on the first draw, from the height at that moment; later size
     * changes do not move it.
     */
    private void initOrigin() {
        if (origin == null) {
            origin = new PieceCoinView.Offset();
            origin.centerX = DisplayUtil.dpToPx(20.0f);
            origin.centerY = getHeight() * 0.5f;
            Log.d("castcard",origin.centerX+" "+origin.centerY);
        }
    }

    public void notifyAnimationEnd() {
        if (listener != null) {
            listener.onReset();
        }
    }

    public void setmOnAnimatoinListener(RotateView.RotateAnimationListener listener) {
        this.listener = listener;
    }

    private void drawCardAt(Canvas canvas, float ratio, int step) {
        final PieceCoinView.Offset origin = this.origin;
        canvas.save();
        canvas.translate(origin.centerX, origin.centerY);
        canvas.save();
        // transX is capped at 300, so the card hangs 300 px above the origin for the first half of
        // the eased ratio and only then slides down: ratio 0.75 gives 150 px and ratio 1 gives 0.
        final float transX = Math.min(600 * (1 - ratio), 300);
        final float transY = Math.max(0,transX);
        final Drawable card = cardDrawable;
        float translateY = 0;
        float degree = 0;
        // only the last cards are fanned out by rotation
        int index = step - (CARD_COUNT - angles.length);
        // Steps 3 and 4 map to index 0 and 1; step 4 at ratio 1 turns 15.5 degrees, lifts by
        // 2*offsetY and shifts 2*offsetX along the rotated x axis.
        if (index >= 0 && index < angles.length) {
            degree += angles[index] * ratio;
            translateY += (index + 1) * offsetY;
            canvas.rotate(degree);
            canvas.translate((index + 1) * offsetX, 0);
        } else {
            // Unrotated cards stack 5 px higher per step, so step 2 rests 10 px above step 0.
            translateY += (step) * 5;
        }
        // Alpha follows the eased ratio, so a card fades in while it falls.
        card.setAlpha((int) (255 * ratio));
        canvas.translate(0, -(transY + translateY));
        card.draw(canvas);
        canvas.restore();
        canvas.restore();
    }
}
