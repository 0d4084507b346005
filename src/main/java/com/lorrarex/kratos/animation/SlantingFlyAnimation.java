/*
 * Flies 40 heart bitmaps across the screen along bounce paths and draws them on a Canvas. The
 * constructor creates 40 Slanting objects, each with a random icon from HeartSource. startFly
 * cancels earlier animators, then clones 40 ObjectAnimators from 8 cached templates: the first
 * four enter from the left at stepped heights, the other four from the top at stepped offsets. A
 * Handler polls every 50 ms and starts each clone once its staggered start time has passed.
 * Through the "Translation" property, each animator calls setTranslation on its Slanting object,
 * and present draws every object that has a positive position.
 */
package com.lorrarex.kratos.animation;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.animation.game.PieceCoinView;
import com.lorrarex.kratos.view.animation.game.animpath.PathAnimators;
import com.lorrarex.kratos.view.animation.game.animpath.PathPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SlantingFlyAnimation implements AnimationInterface {
    private static final String TAG = SlantingFlyAnimation.class.getSimpleName();
    private int totalCount = 40; //  动画的对象个数
    private int batch = 8; //  以批次为单位，每批8个
    /**
     * The templates are built on the first startFly and reused by every later one, so later
     * flights repeat the same paths.
     */
    private List<ObjectAnimator> animators = new ArrayList<>(batch);
    private List<Slanting> slantingList = new ArrayList<>(totalCount);
    private List<AnimatorHolder> holders = new ArrayList<>(totalCount);
    private Random random = new Random();
    private Paint drawPaint;
    /**
     * While true, present draws nothing. It starts true, and startFly clears it.
     */
    private boolean allSlantingFlayOver;

    public SlantingFlyAnimation() {
        init();
    }

    private final void init() {
        drawPaint = new Paint();
        allSlantingFlayOver = true;
        initView();
    }

    @Override
    public void stopAndClear() {

    }

    @Override
    public final void clearDrawingAnimation() {

    }

    @Override
    public final void update(float time) {

    }

    @Override
    public final void present(Canvas canvas, float deltaTime) {
        if(allSlantingFlayOver) {
            return;
        }
        for (Slanting slanting : slantingList) {
            // Objects whose animators have not moved them yet sit at (0, 0), so this check hides
            // them; it also hides any path point on or beyond the top or left edge.
            boolean moved = slanting.x > 0 && slanting.y > 0;
            if(moved) {
                // alpha starts at 1 and only changes when a path point has alpha under 1. An
                // object drawn before any such point is therefore fully opaque.
                drawPaint.setAlpha((int) (255 * slanting.alpha));
                canvas.drawBitmap(slanting.bitmap, slanting.x, slanting.y, drawPaint);
            }
        }
    }

    private void initView() {
        addAllViews();
    }


    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that built
     * this object.
     */
    private final Handler animatorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_START) {
                // Returns false while any holder is still waiting for its start time, which keeps
                // this 50 ms poll going until all 40 have started.
                boolean over = startAnotherAnimator();
                if (!over) {
                    sendEmptyMessageDelayed(MSG_START, 50);
                }
            }
        }
    };

    public void startFly() {
        // Dropping pending polls first stops an old loop from starting clones that are about to be
        // discarded.
        animatorHandler.removeMessages(MSG_START);
        for (final AnimatorHolder holder : holders) {
            // Cancels are posted to the same handler thread that starts the animators. Each
            // Runnable keeps its own holder, so clearing the list right after is fine.
            AnimationUpdateThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    holder.animator.cancel();
                }
            });
        }
        holders.clear();
        addAllAnimators();
        animatorHandler.sendEmptyMessage(MSG_START);
        allSlantingFlayOver = false;
    }

    private static final int MSG_START = 1;

    public void addAllAnimators() {
        // Example: i = 13 uses template 13 % 8 = 5, which enters from the top, and starts 260 ms
        // from now. The last, i = 39, starts after 780 ms.
        for (int i = 0; i < totalCount; i++) {
            ObjectAnimator animator;
            int index = i % batch;
            if (animators.size() > index) {
                animator = animators.get(index);
            } else {
                // Templates are built against the first object only. Each clone is then given its
                // own object through setTarget.
                Slanting pieceCoinView = slantingList.get(0);
                animator = buildRandomAnimator(pieceCoinView, index);
                animators.add(animator);
            }
            AnimatorHolder holder = new AnimatorHolder();
            holder.startTime = SystemClock.uptimeMillis() + i * 20;
            ObjectAnimator cloneAnimator = animator.clone();
            cloneAnimator.setTarget(slantingList.get(i));
            holder.animator = cloneAnimator;
            holder.hasStarted = false;
            holders.add(holder);
        }
    }

    private ObjectAnimator buildRandomAnimator(Slanting pieceCoinView, int index) {
        ObjectAnimator animator;
        if (index < 4) {
            animator = buildLinearAnimator(pieceCoinView, index);
        } else {
            animator = buildTopAnimator(pieceCoinView, index);
        }
        return animator;
    }

    private ObjectAnimator buildLinearAnimator(Slanting target, int index) {
        int y = getY(index);
        return PathAnimators.bounceAnimator(target, "Translation", new PieceCoinView.Offset(-100, y));
    }

    private ObjectAnimator buildTopAnimator(Slanting target, int index) {
        int x = getX(index);
        return PathAnimators.bounceAnimator(target, "Translation", new PieceCoinView.Offset(x, -100));
    }

    private int mRandomY;
    private int mRandomX;

    /**
     * The first call, made for index 0, picks a random base and returns it. Later calls step up
     * from that base by 60 dp per index % 4, so indices 1, 2 and 3 get base minus 60, 120 and 180
     * dp.
     */
    private int getY(int i) {
        if (mRandomY <= 0) {
            mRandomY = (int) getRandomY();
            return mRandomY;
        }

        return mRandomY - DisplayUtil.dpToPx((i % 4) * 60);
    }

    /**
     * Same scheme as getY but stepping right. The first call, made for index 4, sets the base, and
     * indices 5 to 7 get base plus 60, 120 and 180 dp.
     */
    private int getX(int i) {
        if (mRandomX <= 0) {
            mRandomX = (int) getRandomX();
            return mRandomX;
        }

        return mRandomX + DisplayUtil.dpToPx((i % 4) * 60);
    }

    private float getRandomY() {
        // The value is the screen height. Example: 1920 gives halfWidth 960 and a lower bound of
        // 640 in integer arithmetic, so the result falls in [640, 1920).
        int width = DisplayUtil.getScreenHeight();
        int halfWidth = width / 2;
        float max = halfWidth * 2 / 3;
        float y = (float) (Math.random() * width);
        return Math.max(max, Math.min(y, width));
    }

    private float getRandomX() {
        int halfWidth = DisplayUtil.dpToPx(15);
        int width = DisplayUtil.screenWidth();
        // Example: a width of 1080 gives a random value in [0, 540), clamped to between 15 dp and
        // 360.
        float y = (float) Math.random() * width / 2.0f;
        return Math.max(halfWidth, Math.min(y, width / 3));
    }

    private void addAllViews() {
        for (int i = 0; i < totalCount; i++) {
            Slanting pieceCoinView = new Slanting();
            pieceCoinView.bitmap = HeartSource.getInstance().randomNormalIconBitmap();
            slantingList.add(pieceCoinView);
        }
    }

    private boolean startAnotherAnimator() {
        // Start times rise with list position. So the first holder that is not yet due means none
        // after it is due either, and the method returns early.
        for (final AnimatorHolder holder : holders) {
            if (SystemClock.uptimeMillis() > holder.startTime) {
                boolean hasStarted = holder.hasStarted;
                if (!hasStarted) {
                    AnimationUpdateThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.animator.start();
                        }
                    });
                    // Marked right away on the handler thread, so later polls do not post a second
                    // start for the same holder.
                    holder.hasStarted = true;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    private class AnimatorHolder {
        ObjectAnimator animator;
        boolean hasStarted;
        long startTime;
    }

    private static class Slanting {
        float x;
        float y;
        float alpha = 1f;
        Bitmap bitmap;

        /**
         * Called by the animator for the "Translation" property. x and y are overwritten on every
         * path point.
         */
        public void setTranslation(PathPoint pathPoint) {
            x = pathPoint.getX();
            y = pathPoint.getY();
            if (pathPoint.getAlpha() < 1.0f) {
                alpha = pathPoint.getAlpha();
            }
        }
    }
}
