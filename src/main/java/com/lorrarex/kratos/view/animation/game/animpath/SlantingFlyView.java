/*
 * Custom FrameLayout that animates a burst of small image views, starting each one at a staggered
 * time. The constructor adds every image view at once, invisible and with a random drawable.
 * prepareFlyingPieces builds up to eight template animators, four from the left and four from the
 * right, then clones one per piece and points the clone at that piece's view. beginFlying prepares
 * the pieces and posts MSG_START_FLY to flyHandler, and updateFlyingPieces starts pieces as they
 * come due. Pending handler messages are dropped when the view detaches.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ScreenUtil;
import com.lorrarex.kratos.view.animation.game.PieceCoinView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;


public class SlantingFlyView extends FrameLayout {
    private static final String TAG = SlantingFlyView.class.getSimpleName();
    private static final int MSG_START_FLY = 1;

    private int startY;
    private int startX;
    /**
     * Eight templates serve forty pieces, so each template is cloned five times.
     */
    private int pieceCount = 40;
    private int animatorCount = 8;
    private List<ObjectAnimator> animators = new ArrayList<>(animatorCount);
    private List<AnimatedImageview> imageViews = new ArrayList<>(pieceCount);
    private List<FlyingPiece> flyingPieces = new ArrayList<>(pieceCount);
    private Random random = new Random();
    /**
     * Read only when the views are built in the constructor, so replacing the list later does not
     * change views that already exist.
     */
    private List<Integer> drawableResIds = Arrays.asList(
            R.drawable.icon_like_beer,
            R.drawable.icon_like_candy01,
            R.drawable.icon_like_candy02,
            R.drawable.icon_like_heart01,
            R.drawable.icon_like_heart02,
            R.drawable.icon_like_heart03,
            R.drawable.icon_like_popli,
            R.drawable.icon_like_pudding,
            R.drawable.icon_like_sweetcrler);

    private final Handler flyHandler = new FlyHandler(this);



    public SlantingFlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SlantingFlyView(Context context) {
        this(context, null);
    }

    public SlantingFlyView(Context context, AttributeSet attrs) {
        // A defStyleAttr of -1 is passed to the superclass constructor unchanged.
        this(context, attrs, -1);
    }

    private void init() {
        addPieceViews();
    }

    /**
     * Takes effect only for views built after the call; the views added by the constructor keep
     * their images.
     */
    public void setDrawablesResIdList(List<Integer> drawableResIds) {
        this.drawableResIds = drawableResIds;
    }

    public void prepareFlyingPieces() {
        // Piece i uses template i % 8, so pieces 0, 8, 16 and so on share template 0.
        for (int i = 0; i < pieceCount; i++) {
            ObjectAnimator animator;
            int resIndex = i % animatorCount;
            // Templates are built on first use and kept, so a later call reuses them and the
            // random start point chosen for them.
            if (animators.size() > resIndex) {
                animator = animators.get(resIndex);
            } else {
                animator = createAnimator(imageViews.get(0), resIndex);
                animators.add(animator);
            }
            FlyingPiece piece = new FlyingPiece();
            // Start times are spaced 20 ms apart, so piece 39 is due 780 ms after piece 0.
            piece.startTime = SystemClock.uptimeMillis() + i * 20;
            ObjectAnimator clone = animator.clone();
            clone.setTarget(imageViews.get(i));
            piece.animator = clone;
            piece.started = false;
            flyingPieces.add(piece);
        }
    }

    private ObjectAnimator createAnimator(View target, int index) {
        // Indices 0 to 3 get left-side templates and indices 4 to 7 get right-side templates.
        if (index < 4) {
            return createFromLeft(target, index);
        } else {
            return createFromRight(target, index);
        }
    }

    private ObjectAnimator createFromLeft(View target, int index) {
        float startPosY = computeStartY(index);
        // The first value of the pair is fixed at -100 and the second comes from computeStartY.
        return AnimatorFactory.ofFloatPair(target, "Translation", new PieceCoinView.FloatPair(-100, startPosY));
    }

    private ObjectAnimator createFromRight(View target, int index) {
        float startPosX = computeStartX(index);
        return AnimatorFactory.ofFloatPair(target, "Translation", new PieceCoinView.FloatPair(startPosX, -100));
    }

    private int computeStartY(int index) {
        int startPosY;
        // The first call, at index 0, picks a random startY and stores it. Indices 1 to 3 then sit
        // 60, 120 and 180 dp above it.
        if (startY <= 0) {
            startY = (int) getRandomY();
            startPosY = startY;
        } else {
            startPosY = startY - DisplayUtil.dpToPx((index % 4) * 60);
        }
        return startPosY;
    }

    private int computeStartX(int index) {
        int startPosX;
        // The first right-side call, at index 4, picks a random startX. Indices 5 to 7 then sit
        // 60, 120 and 180 dp to its right.
        if (startX <= 0) {
            startX = (int) getRandomX();
            startPosX = startX;
        } else {
            startPosX = startX + DisplayUtil.dpToPx((index % 4) * 60);
        }
        return startPosX;
    }

    private float getRandomY() {
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        int mid = screenHeight / 2;
        float randomY = (float) (Math.random() * screenHeight);
        // For a 1920 px screen, mid is 960 and the floor is 640, so the result falls in [640,
        // 1920).
        return   Math.max(mid * 2 / 3, Math.min(randomY, screenHeight));
    }

    private float getRandomX() {
        int minX = DisplayUtil.dpToPx(15);
        int maxX = ScreenUtil.getScreenWidth(getContext());
        float randomX = (float) Math.random() * maxX / 2.0F;
        // For a 1080 px width, the random value is below 540 and is clamped to the range from 15
        // dp up to 360 px.
        return  Math.max(minX, Math.min(randomX, maxX/3));
    }

    private void addPieceViews() {
        for (int i = 0; i < pieceCount; i++) {
            AnimatedImageview sdv = new AnimatedImageview(getContext());
            int iconIndex = random.nextInt(drawableResIds.size());
            sdv.setImageResource(drawableResIds.get(iconIndex));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            sdv.setVisibility(INVISIBLE);
            imageViews.add(sdv);
            addView(sdv, lp);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every queued message and callback so that none runs after the view leaves the
        // window.
        flyHandler.removeCallbacksAndMessages(null);
    }

    // Starts every piece whose start time has passed; returns true once all pieces are due.
    final boolean updateFlyingPieces() {
        boolean allStarted = true;
        // Start times rise with list order, so the loop can stop at the first piece that is not
        // yet due.
        for (FlyingPiece piece : flyingPieces) {
            long now = SystemClock.uptimeMillis();
            if (now <= piece.startTime) {
                allStarted = false;
                break;
            }
            // The flag keeps a piece that was already started from being restarted on a later
            // pass.
            if (!piece.started) {
                piece.animator.start();
                piece.started = true;
            }
        }
        return allStarted;
    }


    public void beginFlying() {
        prepareFlyingPieces();
        flyHandler.sendEmptyMessage(MSG_START_FLY);
    }

    private class FlyingPiece {
        ObjectAnimator animator;
        long startTime;
        boolean started;
    }

}
