/*
 * Factory methods that build ObjectAnimators over two-keyframe PathPoint paths, pairing a
 * PathBuilder path with one of the point evaluators. The fall variants move down a single column
 * starting 200 px above the target, using LinearPointEvaluator with accelerating easing over 2600
 * ms. The bounce variants travel from beyond the bottom-right screen corner to the target, while
 * EaseOutPointEvaluator fades alpha to 0 over 1000 ms. The animator calls the setter named by
 * propName with each PathPoint, so "translation" reaches AnimatedImageview.setTranslation. The
 * variants differ in where the screen size comes from and in the easing factor.
 */
package com.lorrarex.kratos.view.animation.game.animpath;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ScreenUtil;
import com.lorrarex.kratos.view.animation.game.PieceCoinView;

public class PathAnimators {

    /**
     * Screen size here comes from the view's own context through ScreenUtil; the Object variants
     * read it from DisplayUtil instead.
     */
    public static ObjectAnimator fallAnimatorForView(View view, String propName, PieceCoinView.Offset endPosition) {
        PieceCoinView.Offset startPosition = new PieceCoinView.Offset();
        startPosition.centerX = ScreenUtil.getScreenWidth(view.getContext());
        startPosition.centerY = ScreenUtil.getScreenHeight(view.getContext());

        // This is negative when the target is above the screen bottom. Example: a screen height of
        // 1920 and a centerY of 1000 give -920.
        float yLength = endPosition.centerY - startPosition.centerY;

        PathBuilder builder = new PathBuilder();
        builder.moveTo(endPosition.centerX, endPosition.centerY - 200);
        // The end y is -2 * yLength - 100. Continuing the example, 1840 - 100 = 1740, so the path
        // runs from y 800 down to y 1740 at the target's centerX. Both points are move points, and
        // the linear evaluator reads only their coordinates.
        builder.moveTo(endPosition.centerX, -yLength * 2 - 100);

        ObjectAnimator anim = ObjectAnimator.ofObject(view, propName, new LinearPointEvaluator(),
                builder.getPoints().toArray());
        // AccelerateInterpolator with the default factor eases as t², so the fall starts slowly
        // and speeds up.
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(2600);
        return anim;
    }

    /**
     * Same path and timing as fallAnimatorForView, but the target can be any object with a
     * matching setter, and the screen size is taken without a context.
     */
    public static ObjectAnimator fallAnimator(Object object, String propName, PieceCoinView.Offset endPosition) {
        PieceCoinView.Offset startPosition = new PieceCoinView.Offset();
        startPosition.centerX = DisplayUtil.screenWidth();
        startPosition.centerY = DisplayUtil.screenHeight();

        float yLength = endPosition.centerY - startPosition.centerY;

        PathBuilder builder = new PathBuilder();
        builder.moveTo(endPosition.centerX, endPosition.centerY - 200);
        builder.moveTo(endPosition.centerX, -yLength * 2 - 100);

        ObjectAnimator anim = ObjectAnimator.ofObject(object, propName, new LinearPointEvaluator(),
                builder.getPoints().toArray());
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(2600);
        return anim;
    }

    /**
     * The caller supplies the reference position, so yLength and the end y depend on
     * startPosition.centerY rather than on the screen height.
     */
    public static ObjectAnimator fallAnimatorBetween(Object object, String propName, PieceCoinView.Offset endPosition,
                                                       PieceCoinView.Offset startPosition) {

        float yLength = endPosition.centerY - startPosition.centerY;

        PathBuilder builder = new PathBuilder();
        builder.moveTo(endPosition.centerX, endPosition.centerY - 200);
        builder.moveTo(endPosition.centerX, -yLength * 2 - 100);

        ObjectAnimator anim = ObjectAnimator.ofObject(object, propName, new LinearPointEvaluator(),
                builder.getPoints().toArray());
        // A factor of 2 eases as t⁴ (the fraction raised to 2·2), which gives a slower start and a
        // sharper finish than the default t².
        anim.setInterpolator(new AccelerateInterpolator(2));
        anim.setDuration(2600);
        return anim;
    }

    /**
     * Same as fallAnimatorForView except for the stronger t⁴ easing.
     */
    public static ObjectAnimator fallAnimatorForViewAccelerated(View view, String propName, PieceCoinView.Offset endPosition) {
        PieceCoinView.Offset startPosition = new PieceCoinView.Offset();
        startPosition.centerX = ScreenUtil.getScreenWidth(view.getContext());
        startPosition.centerY = ScreenUtil.getScreenHeight(view.getContext());

        float yLength = endPosition.centerY - startPosition.centerY;

        PathBuilder builder = new PathBuilder();
        builder.moveTo(endPosition.centerX, endPosition.centerY - 200);
        builder.moveTo(endPosition.centerX, -yLength * 2 - 100);

        ObjectAnimator anim = ObjectAnimator.ofObject(view, propName, new LinearPointEvaluator(),
                builder.getPoints().toArray());
        anim.setInterpolator(new AccelerateInterpolator(2));
        anim.setDuration(2600);
        return anim;
    }

    /**
     * Same as fallAnimator except for the stronger t⁴ easing.
     */
    public static ObjectAnimator fallAnimatorAccelerated(Object object, String propName, PieceCoinView.Offset endPosition) {
        PieceCoinView.Offset startPosition = new PieceCoinView.Offset();
        startPosition.centerX = DisplayUtil.screenWidth();
        startPosition.centerY = DisplayUtil.screenHeight();

        float yLength = endPosition.centerY - startPosition.centerY;

        PathBuilder builder = new PathBuilder();
        builder.moveTo(endPosition.centerX, endPosition.centerY - 200);
        builder.moveTo(endPosition.centerX, -yLength * 2 - 100);

        ObjectAnimator anim = ObjectAnimator.ofObject(object, propName, new LinearPointEvaluator(),
                builder.getPoints().toArray());
        anim.setInterpolator(new AccelerateInterpolator(2));
        anim.setDuration(2600);
        return anim;
    }

    /**
     * Starts 200 px beyond the screen's bottom-right corner and moves to the target's center; the
     * evaluator ignores the line and move point types.
     */
    public static ObjectAnimator bounceAnimatorForView(View view, String propName, PieceCoinView.Offset endPosition) {

        PieceCoinView.Offset startPosition = new PieceCoinView.Offset();
        startPosition.centerX = ScreenUtil.getScreenWidth(view.getContext());
        startPosition.centerY = ScreenUtil.getScreenHeight(view.getContext());

        PathBuilder builder = new PathBuilder();
        // Example: on a 1080 by 1920 screen the first keyframe is (1280, 2120), outside the
        // visible area.
        builder.lineTo(startPosition.centerX + 200, startPosition.centerY + 200);
        builder.moveTo(endPosition.centerX, endPosition.centerY);

        // EaseOutPointEvaluator receives the fraction after AccelerateDecelerateInterpolator has
        // shaped it, so the position eases in and out, and alpha reaches 0 as the view arrives.
        ObjectAnimator anim = ObjectAnimator.ofObject(view, propName, new EaseOutPointEvaluator(),
                builder.getPoints().toArray());
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(1000);
        return anim;
    }

    /**
     * Counterpart of bounceAnimatorForView that needs no context and reads the screen size from
     * DisplayUtil.
     */
    public static ObjectAnimator bounceAnimator(Object object, String propName, PieceCoinView.Offset endPosition) {
        PieceCoinView.Offset startPosition = new PieceCoinView.Offset();
        startPosition.centerX = DisplayUtil.screenWidth();
        startPosition.centerY = DisplayUtil.screenHeight();

        PathBuilder builder = new PathBuilder();
        builder.lineTo(startPosition.centerX + 200, startPosition.centerY + 200);
        builder.moveTo(endPosition.centerX, endPosition.centerY);
        ObjectAnimator anim = ObjectAnimator.ofObject(object, propName, new EaseOutPointEvaluator(),
                builder.getPoints().toArray());
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(1000);
        return anim;
    }
}
