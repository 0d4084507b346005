/*
 * Builds and starts property animations for Android views. Small factory methods wrap one or two
 * ObjectAnimators in an AnimatorSet with a given duration and interpolator. Composite routines
 * nest or chain those sets, switch visibility from listener callbacks and start the result at
 * once. Every composite except runSharedElementTransition returns nothing, so only that one can be
 * handed back and cancelled by a later call. Several composites write pivot, alpha, scale or
 * translation straight onto the view and leave end values behind, and reset puts the common ones
 * back. The shared-element transition uses the nineoldandroids animation classes instead of the
 * platform ones.
 */
package com.lorrarex.kratos.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.lorrarex.kratos.util.DisplayUtil;

/**
 * Has only static methods and no state, so calls on different views do not affect each other.
 */
public class ViewAnimations {
    /**
     * Each animator gets only an end value, so the start scale is read from the view when the set
     * starts rather than when it is built.
     */
    public static AnimatorSet scaleViewTo(View view, float size, int duration, TimeInterpolator interpolator) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, size),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, size)
        );
        // A duration or interpolator set on an AnimatorSet is pushed to every child animator and
        // replaces their own values.
        animSet.setDuration(duration);
        animSet.setInterpolator(interpolator);
        return animSet;
    }

    /**
     * X方向位移动画。
     *
     * @param view        动画应用目标
     * @param xFrom       起始x值
     * @param xTo         结束x值
     * @param duration    动画持续时间
     * @param interpolate 动画插值
     * @return AnimatorSet对象
     */
    public static AnimatorSet translateXFromTo(View view, float xFrom, float xTo, int duration, TimeInterpolator interpolate) {
        AnimatorSet animSet = new AnimatorSet();
        // Even a single animator is wrapped in a set, so every factory returns the same type and
        // the composites can nest or chain them freely.
        animSet.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, xFrom, xTo));
        animSet.setDuration(duration);
        animSet.setInterpolator(interpolate);
        return animSet;
    }

    public static AnimatorSet translateYFromTo(View view, float yFrom, float yTo, int duration, TimeInterpolator interpolate) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, yFrom, yTo));
        animSet.setDuration(duration);
        animSet.setInterpolator(interpolate);
        return animSet;
    }

    /**
     * Alpha jumps to alphaFrom on the first frame, even if the view currently shows a different
     * value.
     */
    public static AnimatorSet alphaFromTo(View view, float alphaFrom, float alphaTo, int duration, TimeInterpolator interpolate) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, alphaTo));
        animSet.setDuration(duration);
        animSet.setInterpolator(interpolate);
        return animSet;
    }

    /**
     * Both axes share the same from and to values, so the aspect ratio holds, and the scaling is
     * centred on the view's current pivot.
     */
    public static AnimatorSet scaleViewFromTo(View view, float sizeFrom, float sizeTo, int duration, TimeInterpolator interpolator) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, sizeFrom, sizeTo),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, sizeFrom, sizeTo)
        );
        animSet.setDuration(duration);
        animSet.setInterpolator(interpolator);
        return animSet;
    }

    /**
     * 缩放视图宽度
     *
     * @param view         需要缩放的View
     * @param scaleXFrom   原始尺寸
     * @param scaleXTo     终点尺寸
     * @param duration     动画时长
     * @param interpolator 插值器
     * @return AnimatorSet对象
     */
    public static AnimatorSet scaleXFromTo(View view, float scaleXFrom, float scaleXTo, int duration, TimeInterpolator interpolator) {
        // Only the horizontal axis changes; the composites below set pivotX to 0 first, so the
        // width grows or shrinks from the left edge.
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, scaleXFrom, scaleXTo)
        );
        animSet.setDuration(duration);
        animSet.setInterpolator(interpolator);
        return animSet;
    }

    public static void fadeInSlideOut(final View view, int slideDistance, final Animator.AnimatorListener listener) {
        // Fixed at 800 ms per phase, so the whole run lasts 1600 ms.
        fadeInSlideOutWithDuration(view, slideDistance, 800, listener);
    }

    /**
     * Phase one runs alpha from 0.2 to 1 while translationY goes from 0 to slideDistance (positive
     * moves down, negative up). Phase two fades from 1 to 0, and each phase lasts duration ms.
     */
    public static void fadeInSlideOutWithDuration(final View view, int slideDistance, int duration, final Animator.AnimatorListener listener) {
        AnimatorSet slideUpAnim = new AnimatorSet();
        slideUpAnim.playTogether(
                alphaFromTo(view, 0.2f, 1, duration, new DecelerateInterpolator()),
                translateYFromTo(view, 0, slideDistance, duration, new DecelerateInterpolator()));
        AnimatorSet fadeOutAnim = alphaFromTo(view, 1f, 0f, duration, new DecelerateInterpolator());
        AnimatorSet animSet = new AnimatorSet();
        // Sequential play starts the fade-out only after both slide animators have finished.
        animSet.playSequentially(slideUpAnim, fadeOutAnim);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible here, so it may start hidden and still appear when the
                // animation begins.
                view.setVisibility(View.VISIBLE);
                if (listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE keeps the view's layout space. Alpha is left at 0 and translation at
                // slideDistance. On the platform, cancel also ends the animation, so the view is
                // hidden after a cancel too.
                if (view != null) view.setVisibility(View.INVISIBLE);
                if (listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Only forwarded; the hiding still happens in onAnimationEnd, which follows a
                // cancel.
                if (listener != null) listener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) listener.onAnimationRepeat(animation);
            }
        });
        animSet.start();
    }

    /**
     * 淡出并隐藏（GONE），结束后执行 endAction（可为null）。
     */
    public static void hide(final View view, final Runnable endAction) {
        // Fading starts from the current alpha, so a view that is already partly faded does not
        // jump back to opaque; the fade lasts 300 ms.
        AnimatorSet fadeOutAnim = alphaFromTo(view, view.getAlpha(), 0f, 300, new AccelerateDecelerateInterpolator());
        fadeOutAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is set GONE before alpha goes back to 1, so it never shows at full
                // opacity. A later setVisibility(VISIBLE) then shows it fully drawn. A cancel also
                // reaches this end callback, so endAction runs then as well.
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
                if (endAction != null) endAction.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeOutAnim.start();
    }

    /**
     * 淡入、放大并上移，随后淡出并隐藏。
     */
    public static void fadeInSlideOutAndHide(final View view, int slideDistance) {
        // Phase one lasts 800 ms and grows the view from 0.3 to full size, fades it from 0.2 to 1
        // and lifts it by 1.5 times slideDistance. After a 150 ms pause, phase two fades it out
        // over 800 ms, so the whole run takes 1750 ms.
        AnimatorSet slideUpAnim = new AnimatorSet();
        // The lift is truncated toward zero: slideDistance 15 gives 22.5, so translationY ends at
        // -22.
        slideUpAnim.playTogether(
                alphaFromTo(view, 0.2f, 1, 800, new AccelerateDecelerateInterpolator()),
                scaleViewFromTo(view, 0.3f, 1f, 800, new AccelerateDecelerateInterpolator()),
                translateYFromTo(view, 0, -(int) (slideDistance * 1.5), 800, new AccelerateDecelerateInterpolator()));
        AnimatorSet fadeOutAnim = alphaFromTo(view, 1f, 0f, 800, new AccelerateDecelerateInterpolator());
        // In a sequential set this delay is a pause between the phases, during which the view
        // stays fully opaque at its raised position.
        fadeOutAnim.setStartDelay(150);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(slideUpAnim, fadeOutAnim);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale and translation keep their end values after hiding, so reset is needed
                // before the view is shown in another way.
                if (view != null) view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animSet.start();
    }

    /**
     * 纵向滑入，随后横向缩放回弹。
     */
    public static void scaleInWithBounce(final View view, int translateDistance, int duration, int dragDistance, float fromScale) {
        // d1 is four fifths of duration, d2 is two thirds of the rest, and the last step takes
        // what remains, so the three scale steps add up to exactly duration. For duration 500: d1
        // = 400, d2 = (int) 66.67 = 66, and the last step = 34.
        int d1 = (int) (duration / 5f * 4f);
        int d2 = (int) ((duration - d1) / 3f * 2f);
        // Setting scaleX before the run makes the view already narrowed while it slides, because
        // the first scaleX animator only starts after the vertical phase.
        view.setScaleX(fromScale);
        final AnimatorSet animSet = new AnimatorSet();
        // With the pivot at the left edge, the overshoot to 1.05, the dip to 0.95 and the settle
        // at 1 stretch and pull back on the right side only.
        view.setPivotX(0);
        // translateDistance is used as the duration in ms of this first phase, which slides
        // translationY from dragDistance back to 0.
        animSet.playSequentially(translateYFromTo(view, dragDistance, 0, translateDistance, new AccelerateDecelerateInterpolator()),
                scaleXFromTo(view, fromScale, 1.05f, d1, new AccelerateDecelerateInterpolator()),
                scaleXFromTo(view, 1.05f, 0.95f, d2, new AccelerateDecelerateInterpolator()),
                scaleXFromTo(view, 0.95f, 1f, duration - d1 - d2, new AccelerateDecelerateInterpolator())
        );
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animSet.start();
    }

    /**
     * 滑出消失。
     */
    public static void scaleOutAndSlide(View view, int translateDistance, int duration, int dragDistance, float toScale) {
        final AnimatorSet animSet = new AnimatorSet();
        view.setPivotX(0);
        // The width first shrinks to toScale over duration ms from the left edge. Then the view
        // moves by dragDistance over translateDistance ms. The two phases never overlap.
        animSet.playSequentially(scaleXFromTo(view, 1f, toScale, duration, new AccelerateDecelerateInterpolator())
                , translateYFromTo(view, 0, dragDistance, translateDistance, new AccelerateDecelerateInterpolator()));

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale and translation are left at their end values after hiding.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animSet.start();
    }

    /**
     * The screen position of sizeRefer becomes view's pivot, and pivots are in view's own
     * coordinates. The zoom from scale 0 to 1 therefore centres on that point as seen from view's
     * top-left corner. The view stays visible at full size afterwards.
     */
    public static void zoomInFromView(final View view, View sizeRefer, final int translateDuration, final Animator.AnimatorListener listener) {
        int[] lcout = new int[2];
        sizeRefer.getLocationOnScreen(lcout);
        int xLoc = lcout[0];
        int yLoc = lcout[1];
        view.setPivotX(xLoc);
        view.setPivotY(yLoc);
        AnimatorSet anim = ViewAnimations.scaleViewFromTo(view, 0, 1.0f, translateDuration, new AccelerateDecelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                if (listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) listener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) listener.onAnimationRepeat(animation);
            }
        });
        anim.start();
    }

    public static void zoomOutToView(final View view, View sizeRefer, final int translateDuration, final Animator.AnimatorListener listener) {
        int[] lcout = new int[2];
        sizeRefer.getLocationOnScreen(lcout);
        int xLoc = lcout[0];
        int yLoc = lcout[1];
        view.setPivotX(xLoc);
        view.setPivotY(yLoc);
        // Mirror of zoomInFromView: the scale runs from 1 to 0 and the view is hidden at the end,
        // or after a cancel. The scale stays at 0, so zoomInFromView or reset must run before the
        // view is shown again.
        AnimatorSet anim = ViewAnimations.scaleViewFromTo(view, 1f, 0, translateDuration, new AccelerateDecelerateInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                if (listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                if (listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) listener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) listener.onAnimationRepeat(animation);
            }
        });
        anim.start();
    }

    /**
     * Puts back what the item animations change, so a recycled view shows at rest.
     */
    public static void reset(View view) {
        // Pivot and visibility are not touched, so views changed by the pivot-setting routines
        // above keep their pivot.
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
    }

    /**
     * Alpha and translationY are cleared first, so a repeat call starts from the same place. The
     * timeline is a 150 ms fade-in, then a 150 ms delay, then a 200 ms rise by 22% of screen
     * height, then a 100 ms drop of 9%, 600 ms in all. For a screen height of 2000, the view rises
     * to -440 and settles at -260.
     */
    public static void fadeSlideUpSmall(final View view) {
        view.setAlpha(0);
        view.setTranslationY(0);
        // A null interpolator gives linear timing on the platform.
        AnimatorSet t1 = alphaFromTo(view, 0, 1, 150, null);
        AnimatorSet t2 = translateYFromTo(view, 0, -(int) (DisplayUtil.getScreenHeight() * 0.22), 200, null);
        t2.setStartDelay(150);
        // Each percentage is truncated to an int on its own, so the rise of t2 and the start of t3
        // are exactly the same value and nothing jumps between them.
        AnimatorSet t3 = translateYFromTo(view, -(int) (DisplayUtil.getScreenHeight() * 0.22), -(int) (DisplayUtil.getScreenHeight() * 0.22) + (int) (DisplayUtil.getScreenHeight() * 0.09), 100, null);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(t1, t2, t3);
        animatorSet.start();
    }

    /**
     * Same timeline as fadeSlideUpSmall with a 29% rise and a 16% drop. For a screen height of
     * 2000, the view rises to -580 and settles at -260.
     */
    public static void fadeSlideUpLarge(final View view) {
        view.setAlpha(0);
        view.setTranslationY(0);
        AnimatorSet t1 = alphaFromTo(view, 0, 1, 150, null);
        AnimatorSet t2 = translateYFromTo(view, 0, -(int) (DisplayUtil.getScreenHeight() * 0.29), 200, null);
        t2.setStartDelay(150);
        AnimatorSet t3 = translateYFromTo(view, -(int) (DisplayUtil.getScreenHeight() * 0.29), -(int) (DisplayUtil.getScreenHeight() * 0.29) + (int) (DisplayUtil.getScreenHeight() * 0.16), 100, null);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(t1, t2, t3);
        animatorSet.start();
    }

    /**
     * Same timeline as fadeSlideUpSmall with a 16% rise and a 4% drop. For a screen height of
     * 2000, the view rises to -320 and settles at -240.
     */
    public static void fadeSlideUpTiny(final View view) {
        view.setAlpha(0);
        view.setTranslationY(0);
        AnimatorSet t1 = alphaFromTo(view, 0, 1, 150, null);
        AnimatorSet t2 = translateYFromTo(view, 0, -(int) (DisplayUtil.getScreenHeight() * 0.16), 200, null);
        t2.setStartDelay(150);
        AnimatorSet t3 = translateYFromTo(view, -(int) (DisplayUtil.getScreenHeight() * 0.16), -(int) (DisplayUtil.getScreenHeight() * 0.16) + (int) (DisplayUtil.getScreenHeight() * 0.04), 100, null);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(t1, t2, t3);
        animatorSet.start();
    }

    /**
     * 执行转场动画
     *
     * @param anchorView  起始元素
     * @param animator    之前返回的动画，可为null
     * @param animView    目标位置参照元素
     * @param contentView 执行位移和缩放的视图
     * @param fade        淡入的视图
     */
    public static com.nineoldandroids.animation.Animator runSharedElementTransition(View anchorView, com.nineoldandroids.animation.Animator animator, View animView, View contentView, View fade) {
        // Cancelling the set returned by the previous call keeps two transitions from driving
        // contentView at once.
        if (animator != null && animator.isRunning()) animator.cancel();
        // 获取两个元素的矩形位置
        Rect smallRect = new Rect();
        Rect largeRect = new Rect();
        Point globaloffset = new Point();
        anchorView.getGlobalVisibleRect(smallRect);
        animView.getGlobalVisibleRect(largeRect, globaloffset);

        // Subtracting animView's global offset puts both rectangles relative to animView's
        // top-left corner. When animView is fully visible, largeRect then starts at 0,0.
        smallRect.offset(-globaloffset.x, -globaloffset.y);
        largeRect.offset(-globaloffset.x, -globaloffset.y);

        // 计算缩放比例
        float scale;

        // Comparing the aspect ratios picks the axis on which the small rectangle already fills
        // the large one when scaled. For a large 1000x500 and a small 200x200, scale = 200/500 =
        // 0.4 and the scaled width is 400. The margin (400 - 200) / 2 = 100 widens the small
        // rectangle to 400x200, the same shape as the large one. An empty rectangle makes this
        // float division give Infinity or NaN instead of throwing.
        if ((float) largeRect.width() / largeRect.height() > (float) smallRect.width() / smallRect.height()) {
            // 目标更宽：按高度缩放，起始区域横向扩展
            scale = (float) smallRect.height() / (float) largeRect.height();
            float scaleWidth = scale * largeRect.width();
            float scaleXSpace = (scaleWidth - smallRect.width()) / 2;
            smallRect.left = (int) (smallRect.left - scaleXSpace);
            smallRect.right = (int) (smallRect.right + scaleXSpace);
        } else {
            // 否则按宽度缩放，起始区域纵向扩展
            scale = (float) smallRect.width() / (float) largeRect.width();
            float scaleHeight = scale * largeRect.height();
            float scaleYSpace = (scaleHeight - smallRect.height()) / 2;
            smallRect.top = (int) (smallRect.top - scaleYSpace);
            smallRect.bottom = (int) (smallRect.bottom + scaleYSpace);
        }

        // 全屏view显示后开始动画
        contentView.setVisibility(View.VISIBLE);
        // A top-left pivot makes the scaled view's corner sit exactly at the x and y values below.
        // With a centre pivot, the 0.4-scaled view would not line up with the widened small
        // rectangle.
        contentView.setPivotX(0);
        contentView.setPivotY(0);
        com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();

        // The view starts at the widened small rectangle's corner with scale equal to scale, so it
        // exactly covers that rectangle, and it ends at the large rectangle at full size.
        com.nineoldandroids.animation.ObjectAnimator x = com.nineoldandroids.animation.ObjectAnimator.ofFloat(contentView, "x", new float[]{smallRect.left, largeRect.left});
        com.nineoldandroids.animation.ObjectAnimator y = com.nineoldandroids.animation.ObjectAnimator.ofFloat(contentView, "y", new float[]{smallRect.top, largeRect.top});

        com.nineoldandroids.animation.ObjectAnimator scaX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(contentView, "scaleX", new float[]{scale, 1f});
        com.nineoldandroids.animation.ObjectAnimator scaY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(contentView, "scaleY", new float[]{scale, 1f});
        com.nineoldandroids.animation.ObjectAnimator alpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(fade, "alpha", new float[]{0f, 1f});
        alpha.setInterpolator(new AccelerateInterpolator());

        animatorSet.play(x).with(y).with(scaX).with(scaY).with(alpha);
        // All five animators run together for 300 ms.
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
        // The running set is returned so the caller can pass it back as animator on the next call.
        return animatorSet;
    }


    /**
     * Animate an int property between values
     *
     * @param target the object whose property to animate
     * @param prop   the property name to be changed
     * @param dur    Duration of animation
     * @param v      the values to animate between
     */
    public static ObjectAnimator animateIntProperty(Object target,
                                                    String prop, long dur, int... v) {
        // With a single value, ofInt treats it as the end value and reads the start from the
        // target's getter. The target needs a setter matching prop, and the returned animator is
        // not started.
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(target, prop, v);
        colorAnim.setDuration(dur);
        return colorAnim;
    }

    public static Animator animateProperty(Object target,
                                           String prop, float start, float end, int duration, TimeInterpolator interpolator) {
        // Returned unstarted, so the caller can add listeners, put it in a set or start it
        // directly.
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, prop, start, end);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        return anim;
    }
}
