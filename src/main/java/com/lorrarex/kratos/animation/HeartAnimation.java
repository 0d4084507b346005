/*
 * Runs floating like-heart animations drawn through a libGDX SpriteBatch. addHeart takes a bitmap
 * from HeartSource, builds an Android Animator that writes position, scale and alpha into a new
 * Heart, adds the heart to drawingHearts and posts the animator's start to
 * AnimationUpdateThreadHandler. Each present call either draws every heart, making its Sprite when
 * it is first drawn, or, after stopAndClear, disposes all textures and empties the list. When an
 * animation ends, its listener removes the heart and posts its texture disposal to the libGDX
 * thread. Every add, remove, clear and draw pass locks on drawingHearts.
 */
package com.lorrarex.kratos.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ObjectPool;
import com.lorrarex.kratos.view.customview.periscope.PointFEvaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞动画控制
 */

public class HeartAnimation {
    private List<Uri> drawablesResIdList;
    private Context context;
    private Interpolator line = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * Filled in init with the four interpolators above; getAnimator sets one at random on each
     * heart's whole AnimatorSet, so hearts differ in pace although all last 3000 ms.
     */
    private Interpolator[] interpolators;
    private List<Heart> drawingHearts;
    private java.util.Random random = new java.util.Random();
    /**
     * Size in pixels that normal hearts are scaled to; zero until setDrawablesResIdList runs.
     */
    private int dWidth;
    private int dHeight;
    /**
     * getPointF subtracts one of these at random from heartLeft, which puts a control point 50 px
     * to the right or left of heartLeft.
     */
    int[] xPoint = new int[]{50, -50};
    /**
     * Horizontal band the hearts start from: heartRight is the screen width minus the live_btn_mlr
     * margin, and heartLeft is that minus live_btn_size. Example: a 1080 px screen, a 30 px margin
     * and a 120 px size give 1050 and 930.
     */
    private int heartRight;
    private int heartLeft;
    private int mWidth;
    private int mHeight;
    /**
     * Set by stopAndClear and acted on at the next present call, so textures are disposed on the
     * thread that draws with the SpriteBatch.
     */
    private boolean stopAndClear;

    public HeartAnimation() {
        init();
    }

    private void init() {
        context = KratosApplication.getAppContext();
        interpolators = new Interpolator[4];
        interpolators[0] = line;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = decelerateInterpolator;
        interpolators[3] = accelerateDecelerateInterpolator;
        ObjectPool.ObjectFactory<Heart> objectObjectFactory = new ObjectPool.ObjectFactory<Heart>() {
            @Override
            public Heart crateObject() {
                return new Heart();
            }
        };
        drawingHearts = new ArrayList<>();
        heartRight = DisplayUtil.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.live_btn_mlr);
        heartLeft = heartRight - context.getResources().getDimensionPixelOffset(R.dimen.live_btn_size);
        mWidth = DisplayUtil.getScreenWidth();
        mHeight = DisplayUtil.getScreenHeight();
    }

    // Hearts are square: the width follows the height, the second argument is not used.
    public void setDrawablesResIdList(int height, int reserved) {
        // Must be called before hearts are added, because getBezierValueAnimator and drawHearts
        // both read these sizes.
        dHeight = height;
        dWidth = height;
    }

    /**
     * The heart joins drawingHearts at once, but its animator starts only when the posted runnable
     * runs. Until the first animation frame the heart may be drawn with its default zero scale and
     * alpha, which is invisible.
     */
    public void addHeart(boolean isSpecial) {
        synchronized (drawingHearts) {
            Heart heart = new Heart();
            if (heart != null) {
                heart.reset();
                if (!isSpecial) {
                    // Normal hearts get a random bitmap and are scaled to dWidth x dHeight in
                    // drawHearts; special hearts keep their own size.
                    heart.heart = HeartSource.getInstance().randomNormalIconBitmap();
                } else {
                    heart.heart = HeartSource.getInstance().getSpecialBitmap();
                }
                heart.isSpecial = isSpecial;
                heart.heartSprite = null;
                final Animator animator = getAnimator(heart);
                heart.animator = animator;
                animator.addListener(new HeartAnimEndListener(heart));
                drawingHearts.add(heart);
                AnimationUpdateThreadHandler.post(() -> {
                            animator.start();
                        }
                );
            }
        }
    }

    /**
     * The outer set ends with its longest child, the 3000 ms path, so a heart stays in the list
     * for about three seconds. This callback also runs after a cancel.
     */
    private class HeartAnimEndListener extends AnimatorListenerAdapter {

        private Heart heart;

        public HeartAnimEndListener(Heart heart) {
            this.heart = heart;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Only the sprite's texture is released, on the render thread. The bitmap comes from
            // HeartSource and may be shared with other hearts, so it is left alone.
            synchronized (drawingHearts) {
                drawingHearts.remove(heart);
            }
            // Removing the heart before posting the dispose keeps drawHearts from drawing a sprite
            // whose texture is already gone.
            Gdx.app.postRunnable(() -> heart.dispose());
        }

    }

    public final void update(float time) {

    }

    /**
     * Clears or draws, never both in one call: a pending stop skips drawing for that frame.
     */
    public final void present(SpriteBatch batch, float deltaTime) {
        if (stopAndClear) {
            processStopAndClear();
        } else {
            drawHearts(batch);
        }
    }

    /**
     * Walks from the newest heart to the oldest, so older hearts are drawn last and appear on top.
     */
    public final void drawHearts(SpriteBatch batch) {
        if (!drawingHearts.isEmpty() && batch != null) {
            synchronized (drawingHearts) {
                for (int i = drawingHearts.size() - 1; i >= 0 && i < drawingHearts.size(); i--) {
                    Heart heart = drawingHearts.get(i);
                    if (heart != null && !heart.isFailed) {
                        // Runs once per heart: the texture is built on the heart's first drawn
                        // frame and kept in heartSprite.
                        if (heart.heart != null && heart.heartSprite == null) {
                            Texture heartTexture;
                            // Normal hearts are scaled to dWidth x dHeight before upload; special
                            // hearts and recycled bitmaps go to bitmap2Texture unchanged.
                            if (!heart.isSpecial && heart.heart != null && !heart.heart.isRecycled()) {
                                Bitmap scaleBitmap = Bitmap.createScaledBitmap(heart.heart, dWidth, dHeight, true);
                                heartTexture = LibgdxUtils.bitmap2Texture(scaleBitmap);
                            } else {
                                heartTexture = LibgdxUtils.bitmap2Texture(heart.heart);
                            }
                            // Falls back to the icon_like_heart02 resource. If that also yields
                            // null, the heart is marked failed and skipped each frame until its
                            // animation ends and removes it.
                            if (heartTexture == null) {
                                heartTexture = LibgdxUtils.bitmap2Texture(R.drawable.icon_like_heart02);
                            }
                            if (heartTexture == null) {
                                heart.isFailed = true;
                                continue;
                            }
                            heart.heartSprite = new Sprite(heartTexture);
                        }
                        if (heart.heartSprite != null) {
                            float x = heart.x;
                            float y = heart.y;
                            // A sprite wider than dWidth, such as an unscaled special heart, is
                            // shifted left by a third of its width: a 150 px sprite with dWidth
                            // 100 moves 50 px.
                            if (heart.heartSprite.getWidth() > dWidth) {
                                x -= heart.heartSprite.getWidth() / 3;
                            }
                            if (heart.heartSprite != null) {
                                // The offset uses half of the source bitmap's size, which for a
                                // normal heart is its size before scaling. setScale works about
                                // the sprite's origin, which a new Sprite places at its centre, so
                                // the pop grows from the middle.
                                heart.heartSprite.setPosition(x + heart.heart.getWidth() / 2, y + heart.heart.getHeight() / 2);
                                heart.heartSprite.setScale(heart.scaleX, heart.scaleY);
                                heart.heartSprite.setAlpha(heart.alpha);
                                heart.heartSprite.draw(batch);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Checks the flag again under the lock, then disposes every heart's texture and empties the
     * list; hearts added afterwards draw normally.
     */
    private final void processStopAndClear() {
        synchronized (drawingHearts) {
            if (stopAndClear) {
                disposeGL();
                if (drawingHearts != null) {
                    for (Heart heart : drawingHearts) {
                        heart.dispose();
                    }
                    drawingHearts.clear();
                }
                stopAndClear = false;
            }
        }
    }

    public final void disposeGL() {
    }

    /**
     * Animated state of one heart. ObjectAnimator reaches alpha, scaleX and scaleY through the
     * setters by property name, HeartBezierListener sets x and y, and drawHearts reads all of them
     * each frame.
     */
    private static class Heart {

        boolean isSpecial;
        Bitmap heart;
        float x, y;
        Animator animator;
        float alpha; //透明度
        float scaleX;
        float scaleY;
        Sprite heartSprite;
        boolean isFailed = false;

        private void dispose() {
            if (heartSprite != null && heartSprite.getTexture() != null) {
                heartSprite.getTexture().dispose();
            }
        }

        private void reset() {
            heartSprite = null;
            isFailed = false;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getScaleY() {
            return scaleY;
        }

        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }

        public float getScaleX() {
            return scaleX;
        }

        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        public float getAlpha() {
            return alpha;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }
    }

    /**
     * Timeline: a 90 ms pop from scale 0.5 to 1.1 and alpha 0.6 to 1, then a 30 ms settle to scale
     * 1, running alongside the 3000 ms path. In the first 90 ms both the pop and the path listener
     * write alpha; after that only the path listener does.
     */
    private Animator getAnimator(Heart heart) {
        AnimatorSet enterAnim = getEnterAnimator(heart);
        AnimatorSet enterInAnim = getEnterInAnimator(heart);
        AnimatorSet enterSet = new AnimatorSet();
        enterSet.playSequentially(enterAnim, enterInAnim);
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(heart);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(enterSet, bezierValueAnimator);
        set.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        set.setTarget(heart);
        return set;
    }

    private AnimatorSet getEnterAnimator(Heart heart) {
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(heart, "alpha", 0.6f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heart, "scaleX", 0.5f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heart, "scaleY", 0.5f, 1.1f);
        AnimatorSet set = new AnimatorSet();
        // A duration set on an AnimatorSet is applied to each child, so every property here runs
        // 90 ms.
        set.setDuration(90);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(alphaAnimation,scaleX,scaleY);
        set.playSequentially();
        set.setTarget(heart);
        return set;
    }

    private AnimatorSet getEnterInAnimator(Heart heart) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heart, "scaleX", 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heart, "scaleY", 1.1f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(30);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(scaleX,scaleY);
        set.playSequentially();
        set.setTarget(heart);
        return set;
    }

    /**
     * In libGDX's default y-up screen coordinates the path rises from y = 2*dHeight - 50 to y =
     * mHeight - 220. The end x is heartLeft - 3*dWidth plus a random amount below heartRight -
     * heartLeft + 2*dWidth; with heartLeft 930, heartRight 1050 and dWidth 100 that gives 630 to
     * 949.
     */
    private ValueAnimator getBezierValueAnimator(Heart heart) {
        PointFEvaluator pointFEvaluator = new PointFEvaluator(getPointF(2), getPointF(1));
        ValueAnimator valueAnimator = ValueAnimator.ofObject(pointFEvaluator,
                new PointF(heartLeft, dHeight * 2 - 50),
                new PointF(heartLeft - 3 * dWidth + random.nextInt(heartRight - heartLeft + 2 * dWidth), mHeight - 220));
        valueAnimator.addUpdateListener(new HeartBezierListener(heart));
        valueAnimator.setTarget(heart);
        valueAnimator.setDuration(3000);
        return valueAnimator;
    }

    /**
     * Alpha is 1 minus the interpolated fraction, so with the linear interpolator a heart is half
     * transparent at 1500 ms and fully gone at 3000 ms.
     */
    private class HeartBezierListener implements ValueAnimator.AnimatorUpdateListener {
        private Heart target;

        public HeartBezierListener(Heart target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            target.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    /**
     * x is heartLeft plus or minus 50. y is a random int below mHeight - 100, divided by scale
     * with integer division: for mHeight 1920, y is at most 1819, or 909 with scale 2.
     */
    private PointF getPointF(int scale) {
        PointF pointF = new PointF();
        pointF.x = heartLeft - xPoint[random.nextInt(xPoint.length)];
        pointF.y = random.nextInt(mHeight - 100) / scale;
        return pointF;
    }
}
