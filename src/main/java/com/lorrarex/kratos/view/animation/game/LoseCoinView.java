/*
 * Plays a one-shot coin-loss effect in a frame layout inflated from lose_coin_layout. A golden
 * coin pops in, two lightning images sweep across it one after another, and then the coin is
 * swapped for a PieceCoinView that runs its own animation. Each stage starts the next from its
 * listener's onAnimationEnd, so the order is fixed: scale in, settle, right bolt, left bolt, piece
 * coin. The four child views are found once, during construction, and all stages share them. Bolt
 * paths are worked out only when each bolt starts, from the coin's visible screen rectangle and
 * the bolt's own size, so they depend on layout having already given these views their sizes.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorrarex.kratos.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

public class LoseCoinView extends FrameLayout {

    private static final String TAG = LoseCoinView.class.getSimpleName();
    /**
     * Length in milliseconds of each lightning sweep; the two coin scale stages set no duration
     * and so run at the library default.
     */
    private static final int ANIMATION_DURATION = 100;
    private PieceCoinView pieceCoin;
    private ImageView goldenCoin;
    private ImageView lightingRight;
    private ImageView lightingLeft;

    public LoseCoinView(Context context) {
        this(context, null);
    }

    public LoseCoinView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public LoseCoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children directly, so bindViews can
     * look them up right away.
     */
    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lose_coin_layout, this);
        bindViews();
    }

    private void bindViews() {
        pieceCoin = (PieceCoinView) findViewById(R.id.pieceCoin);
        goldenCoin = (ImageView) findViewById(R.id.ivGoldenCoin);
        lightingRight = (ImageView) findViewById(R.id.ivLightingRight);
        lightingLeft = (ImageView) findViewById(R.id.ivLightingLeft);
    }

    /**
     * Entry point for the whole sequence; every later stage is reached only through animation end
     * callbacks.
     */
    public void playAnimation() {
        scaleCoinIn();
    }

    /**
     * Grows the coin from nothing to 120% size on both axes at once, which overshoots its resting
     * size.
     */
    private void scaleCoinIn() {
        goldenCoin.setVisibility(View.VISIBLE);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(goldenCoin, "scaleX", 0, 1.2f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(goldenCoin, "scaleY", 0, 1.2f);
        AnimatorSet scaleInSet = new AnimatorSet();
        scaleInSet.playTogether(animatorX, animatorY);
        scaleInSet.setInterpolator(new AccelerateInterpolator());
        scaleInSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                scaleCoinOut();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        scaleInSet.start();
    }

    /**
     * Shrinks the coin from the 120% overshoot back to its natural size, then hands off to the
     * right bolt.
     */
    private void scaleCoinOut() {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(goldenCoin, "scaleX", 1.2f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(goldenCoin, "scaleY", 1.2f, 1.0f);
        AnimatorSet scaleOutSet = new AnimatorSet();
        scaleOutSet.playTogether(animatorX, animatorY);
        scaleOutSet.setInterpolator(new AccelerateInterpolator());
        scaleOutSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animateLightingRight();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        scaleOutSet.start();
    }

    private void animateLightingRight() {
        lightingRight.setVisibility(View.VISIBLE);
        // The coin's rectangle is in screen coordinates, while lightingRect starts at the origin
        // with the bolt's width and height.
        final Rect viewRect = new Rect();
        goldenCoin.getGlobalVisibleRect(viewRect);
        Rect lightingRect = new Rect(0, 0, lightingRight.getWidth(), lightingRight.getHeight());
        // Places the bolt's reference box one coin-width to the right. With a coin width of 80,
        // the box starts at x = 80.
        lightingRect.offset(viewRect.width(), 0);
        lightingRight.setPivotX(lightingRect.centerX());
        lightingRight.setPivotY(lightingRect.centerY());
        // Tilts the bolt toward the coin, then takes 25 more degrees off; the left bolt takes off
        // 10 instead.
        ViewHelper.setRotation(lightingRight, computeAngle(lightingRect, viewRect) - 25);
        // End X moves the bolt left, past the coin. With coin left 100, coin width 80, bolt width
        // 40 and box left 80, the target is 100 - 80 - 80 - 160 = -220.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(
                lightingRight, "translationX",
                0, viewRect.left - lightingRect.left - lightingRect.width() * 2 - viewRect.width() * 2);
        // End Y drops the bolt to the coin's bottom edge. With coin bottom 300 and bolt height 50,
        // the target is 300 - 50 + 50 = 300.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(
                lightingRight, "translationY",
                0, viewRect.bottom - lightingRect.bottom + lightingRect.height());
        AnimatorSet translationSet = new AnimatorSet();
        translationSet.playTogether(translationX, translationY);
        translationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The bolt is hidden as soon as its sweep ends, so only one bolt is ever visible.
                lightingRight.setVisibility(View.GONE);
                animateLightingLeft();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationSet.setDuration(ANIMATION_DURATION);
        translationSet.start();

    }

    private void animateLightingLeft() {
        lightingLeft.setVisibility(View.VISIBLE);
        // Unlike the right bolt, this reference box is not shifted and stays at the origin.
        final Rect lightingRect = new Rect(0, 0, lightingLeft.getWidth(), lightingLeft.getHeight());
        final Rect viewRect = new Rect();
        goldenCoin.getGlobalVisibleRect(viewRect);
        lightingLeft.setPivotX(lightingRect.centerX());
        lightingLeft.setPivotY(lightingRect.centerY());
        ViewHelper.setRotation(lightingLeft, computeAngle(lightingRect, viewRect) - 10);
        // End X is the coin's left edge plus one bolt width. With coin left 100 and bolt width 40,
        // the target is 140.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(
                lightingLeft, "translationX",
                0, viewRect.left - lightingRect.left + lightingRect.width());
        ObjectAnimator translationY = ObjectAnimator.ofFloat(
                lightingLeft, "translationY",
                0, viewRect.bottom - lightingRect.bottom + lightingRect.height());
        AnimatorSet translationSet = new AnimatorSet();
        translationSet.playTogether(translationX, translationY);
        translationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Final hand-off: both bolts and the whole coin are hidden, and the piece coin
                // takes over the rest of the effect.
                lightingLeft.setVisibility(View.GONE);
                goldenCoin.setVisibility(View.GONE);
                pieceCoin.setVisibility(View.VISIBLE);
                pieceCoin.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationSet.setDuration(ANIMATION_DURATION);
        translationSet.start();
    }

    // Angle in degrees of the line between the centers of the two rects
    private float computeAngle(Rect graphicViewRect, Rect bodyViewRect) {
        // The offset is measured from the body's center to the graphic's center; the result
        // depends on this order.
        int offsetX = graphicViewRect.centerX() - bodyViewRect.centerX();
        int offsetY = graphicViewRect.centerY() - bodyViewRect.centerY();
        // The result is atan of dx/dy, so it falls between -90 and 90 degrees. For dx = 30 and dy
        // = 30 it is 45. For dy = 0 the double division gives ±Infinity and the result is ±90, or
        // NaN when dx is also 0.
        return (float) Math.toDegrees(Math.atan((double) offsetX / offsetY));
    }
}
