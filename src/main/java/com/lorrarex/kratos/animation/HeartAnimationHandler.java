/*
 * Draws floating like-hearts on an Android Canvas. setDrawablesResIdList registers the normal
 * heart resources, the special one and the size. addHeart then takes a Heart from heartPool, gives
 * it a cached bitmap, reuses or builds its animator, adds it to drawingHearts and posts the start
 * to the Handler set through setmAnimationThreadHandler. present draws each listed heart with a
 * shared Matrix and Paint, using the values its animator last wrote. When an animation ends, the
 * heart returns to the pool and leaves the list; clearDrawingAnimation does this for all hearts at
 * once. Every add, remove, clear and draw pass locks on drawingHearts.
 */
package com.lorrarex.kratos.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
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

public class HeartAnimationHandler {
    private List<Uri> drawablesResIdList;
    private Context context;
    private Interpolator line = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    private Interpolator[] interpolators;
    /**
     * Hearts are reused; each one keeps the animator and end listener it got on first use.
     */
    private com.lorrarex.kratos.util.ObjectPool<Heart> heartPool;
    private List<Heart> drawingHearts;
    /**
     * Maps a resource id to its decoded bitmap, already scaled for normal ids. One bitmap is
     * shared by every heart that uses that id, and the cache is not emptied in this class.
     */
    private SparseArray<Bitmap> heartsBitmap;
    private List<Integer> heartBitmapResId;
    private java.util.Random random = new java.util.Random();
    private int dWidth;
    private int dHeight;
    /**
     * Shared by all hearts in drawHearts; the lock on drawingHearts keeps two draw passes from
     * using them at once.
     */
    private Matrix drawMatrix;
    private Paint drawPaint;
    int[] xPoint = new int[]{50, -50};
    private Handler mAnimationThreadHandler;
    private int specialResId;
    private int heartRight;
    private int heartLeft;
    private int mWidth;
    private int mHeight;

    public HeartAnimationHandler() {
        init();
    }

    /**
     * addHeart ignores every request until a Handler is set here.
     */
    public void setmAnimationThreadHandler(Handler mAnimationThreadHandler) {
        this.mAnimationThreadHandler = mAnimationThreadHandler;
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
        heartPool = new ObjectPool<>(objectObjectFactory, 50);
        drawingHearts = new ArrayList<>();
        heartBitmapResId = new ArrayList<>();
        heartsBitmap = new SparseArray<>();
        drawMatrix = new Matrix();
        drawPaint = new Paint();
        heartRight = DisplayUtil.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.live_btn_mlr);
        heartLeft = heartRight - context.getResources().getDimensionPixelOffset(R.dimen.live_btn_size);
        mWidth = DisplayUtil.getScreenWidth();
        mHeight = DisplayUtil.getScreenHeight();
    }

    // Hearts are square: the width follows the height, the last argument is not used.
    public void setDrawablesResIdList(List<Integer> drawableResId, int height, int specialBitmap, int reserved) {
        specialResId = specialBitmap;
        drawablesResIdList = (List) Stream.of(drawableResId).map(resId -> {
            return Uri.parse("res://" + context.getPackageName() + "/" + resId);
        }).collect(Collectors.toList());
        dHeight = height;
        dWidth = height;
        // Appends rather than replaces, so repeated calls accumulate ids, and an id given twice is
        // picked twice as often.
        heartBitmapResId.addAll(drawableResId);
    }

    /**
     * The request is dropped when no Handler is set or when the pool gives no heart.
     */
    public void addHeart(boolean isSpecial) {
        if (mAnimationThreadHandler != null) {
            synchronized (drawingHearts) {
                Heart heart = heartPool.acquire();
                if (heart != null) {
                    int resId = specialResId;
                    if (!isSpecial) {
                        // Needs at least one registered id, since Random.nextInt throws on a zero
                        // bound.
                        resId = heartBitmapResId.get(random.nextInt(heartBitmapResId.size()));
                    }
                    // The first use of an id decodes and caches it. The cached copy is keyed only
                    // by id, so a later size change does not rescale it.
                    Bitmap cacheBitmap = heartsBitmap.get(resId, null);
                    if (cacheBitmap != null) {
                        heart.heart = cacheBitmap;
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                        if (!isSpecial) {
                            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, dWidth, dHeight, true);
                            heart.heart = scaleBitmap;
                        } else {
                            heart.heart = bitmap;
                        }
                        heartsBitmap.append(resId, heart.heart);
                    }
                    final Animator animator;
                    // A pooled heart brings back its animator and listener, so no second listener
                    // is added. The path and interpolator chosen on its first run are repeated.
                    if (heart.animator != null) {
                        animator = heart.animator;
                    } else {
                        animator = getAnimator(heart);
                        heart.animator = animator;
                        animator.addListener(new HeartAnimEndListener(heart));
                    }
                    drawingHearts.add(heart);
                    // The animator starts on the handler's Looper thread, which then also receives
                    // its update and end callbacks.
                    mAnimationThreadHandler.post(() -> {
                                animator.start();
                            }
                    );
                }
            }
        }
    }

    /**
     * Puts the heart back in the pool, where it keeps its animator for reuse, then removes it from
     * the list under the lock.
     */
    private class HeartAnimEndListener extends AnimatorListenerAdapter {

        private Heart heart;

        public HeartAnimEndListener(Heart heart) {
            this.heart = heart;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            heartPool.release(heart);
            synchronized (drawingHearts) {
                drawingHearts.remove(heart);
            }
        }

    }

    public final void update(float time) {

    }

    public final void present(Canvas canvas, float deltaTime) {
        drawHearts(canvas);
    }

    /**
     * Draws from the newest heart to the oldest, so older hearts are painted on top.
     */
    public final void drawHearts(Canvas canvas) {
        if (!drawingHearts.isEmpty()) {
            synchronized (drawingHearts) {
                for (int i = drawingHearts.size() - 1; i >= 0 && i < drawingHearts.size(); i--) {
                    Heart heart = drawingHearts.get(i);
                    if (heart != null && heart.heart != null) {
                        float x = heart.x;
                        float y = heart.y;
                        // A bitmap wider than dWidth, such as an unscaled special heart, shifts
                        // left by a third of its width. The int division truncates, so a 160 px
                        // bitmap shifts 53 px.
                        if (heart.heart.getWidth() > dWidth) {
                            x -= (float) (heart.heart.getWidth() / 3);
                        }
                        drawMatrix.reset();
                        // Translating first and then scaling about the bitmap's centre at that
                        // spot makes the pop grow from the middle: a 100 px heart at (930, 1500)
                        // scales about (980, 1550).
                        drawMatrix.postTranslate(x, y);
                        drawMatrix.postScale(heart.scaleX, heart.scaleY, x + heart.heart.getWidth() / 2, y + heart.heart.getHeight() / 2);
                        // Maps alpha 0..1 to Paint's 0..255 with truncation: 0.5 gives 127.
                        drawPaint.setAlpha((int) (heart.alpha * (float) 0xFF));
                        canvas.drawBitmap(heart.heart, drawMatrix, drawPaint);
                    }
                }
            }
        }
    }

    /**
     * Returns every listed heart to the pool and empties the list under the same lock drawHearts
     * uses, so no frame sees a half-cleared list.
     */
    public void clearDrawingAnimation() {
        synchronized (drawingHearts) {
            for (Heart heart : drawingHearts) {
                heartPool.release(heart);
            }
            drawingHearts.clear();
        }
    }


    /**
     * Reusable animated state. ObjectAnimator reaches the setters through the property names
     * alpha, scaleX and scaleY, and HeartBezierListener sets x and y.
     */
    private static class Heart {

        Bitmap heart;
        float x, y;
        Animator animator;
        float alpha; //透明度
        float scaleX;
        float scaleY;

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
     * Timeline: a 90 ms pop (scale 0.5 to 1.1, alpha 0.6 to 1), then a 30 ms settle to scale 1,
     * alongside the 3000 ms path. The set as a whole lasts 3000 ms and gets one random
     * interpolator.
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
        // The set's duration is passed to each child, so all three properties run 90 ms.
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
     * Canvas y grows downward, so the path starts 2*dHeight + 50 px above the bottom and ends at
     * -dHeight, fully above the top edge. With heartLeft 930, heartRight 1050 and dWidth 100, the
     * end x falls between 630 and 949.
     */
    private ValueAnimator getBezierValueAnimator(Heart heart) {
        PointFEvaluator pointFEvaluator = new PointFEvaluator(getPointF(2), getPointF(1));
        ValueAnimator valueAnimator = ValueAnimator.ofObject(pointFEvaluator,
                new PointF(heartLeft, mHeight - 2 * dHeight - 50),
                new PointF(heartLeft - 3 * dWidth + random.nextInt(heartRight - heartLeft + 2 * dWidth), -dHeight));
        valueAnimator.addUpdateListener(new HeartBezierListener(heart));
        valueAnimator.setTarget(heart);
        valueAnimator.setDuration(3000);
        return valueAnimator;
    }

    /**
     * Alpha is 1 minus the interpolated fraction: fully opaque at the start and 0 when the path
     * ends.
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
