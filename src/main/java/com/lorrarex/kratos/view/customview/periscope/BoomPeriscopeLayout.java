/*
 * Spawns short bursts of bubbles: start resets a counter and posts a BubbleSpawner task to the
 * main looper after 20 ms, and addBubble posts the next one until it has run twenty times. Each
 * bubble is an image picked at random from imageIds and laid out at the bottom-right corner. It
 * climbs along a path to the top-left corner of this view while it pops in, settles and fades out,
 * and it removes itself when its animation ends. setup must run first, and the view must already
 * be measured, because the path uses the sizes cached in onMeasure.
 */
package com.lorrarex.kratos.view.customview.periscope;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Random;

public class BoomPeriscopeLayout extends RelativeLayout {
    
    /**
     * One LayoutParams instance shared by every bubble, sized to the item size and anchored at the
     * bottom-right.
     */
    private LayoutParams layoutParams;
    private List<Integer> imageIds;
    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * One of these four is picked at random for each bubble's whole animation set.
     */
    private Interpolator[] interpolators;
    private Random random = new Random();

    private int itemWidth;
    private int itemHeight;

    /**
     * Cached in onMeasure; zero until the first measure pass, and read each time a bubble's path
     * is built.
     */
    private int measuredWidth;
    private int measuredHeight;

    /**
     * Bubbles added since the last start; caps one burst at twenty.
     */
    private int bubbleCount;

    public BoomPeriscopeLayout(Context context) {
        super(context);
        initInterpolators();
    }

    public BoomPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInterpolators();
    }

    public BoomPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInterpolators();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BoomPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInterpolators();
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = decelerateInterpolator;
        interpolators[3] = accelerateDecelerateInterpolator;
    }

    public void setup(List<Integer> imageIds, int size){
        this.imageIds = imageIds;
        this.itemWidth = size;
        this.itemHeight = size;
        layoutParams = new LayoutParams(itemWidth, itemHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public void start(){
        // Restarting in the middle of a burst resets the shared counter and posts a second chain;
        // both keep going until the counter reaches twenty.
        bubbleCount = 0;
        scheduleBubble();
    }

    public void scheduleBubble() {
        // A new Handler on the main looper, so the task runs on the UI thread 20 ms later even
        // when it is scheduled from another thread.
        new Handler(Looper.getMainLooper())
                .postDelayed(BubbleSpawner.create(this), 20);
    }

    final void addBubble() {
        bubbleCount ++;
        // The counter starts at 1 here, so the twentieth call after start is the first that does
        // not queue another spawn.
        if(bubbleCount < 20) {
            scheduleBubble();
        }

        SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
        draweeView.setImageURI(Uri.parse("res://"+ getContext().getPackageName() + "/" + imageIds.get(random.nextInt(imageIds.size()))));
        draweeView.setLayoutParams(layoutParams);
        addView(draweeView);
        Animator animator = createAnimator(draweeView);
        // Removing the bubble when its animation ends keeps the child count from growing with
        // every burst.
        animator.addListener(new RemoveViewListener(draweeView));
        animator.start();
    }

    private class RemoveViewListener extends AnimatorListenerAdapter {

        private ImageView view;

        public RemoveViewListener(ImageView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(view);
        }
    }

    private Animator createAnimator(View target) {
        //入场动画
        AnimatorSet enterAnimator = createEnterAnimator(target);
        //结束动画
        AnimatorSet settleAnimator = createSettleAnimator(target);
        AnimatorSet sequentially = new AnimatorSet();
        // The pop-in (150 ms) and then the settle (80 ms) run one after the other while the 2000
        // ms climb runs alongside, so the scaling is done early in the climb.
        sequentially.playSequentially(enterAnimator, settleAnimator);
        //上升动画
        ValueAnimator moveAnimator = createMoveAnimator(target);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(sequentially, moveAnimator);
        //动画集合
        animatorSet.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    /**
     * 入场动画
     * 渐显度 0.4 -> 1
     * 放大比例 0.4 -> 1.2
     */
    private AnimatorSet createEnterAnimator(View target) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.4f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.4f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.4f, 1.2f);
        AnimatorSet enterAnimator = new AnimatorSet();
        enterAnimator.setDuration(150);
        enterAnimator.setInterpolator(new LinearInterpolator());
        enterAnimator.playTogether(alpha, scaleX, scaleY);
        enterAnimator.playSequentially();
        enterAnimator.setTarget(target);
        return enterAnimator;
    }

    /**
     * 结束动画
     * 缩小比例 1.2 -> 1
     */
    private AnimatorSet createSettleAnimator(View target) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X,
                1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y,
                1.2f, 1f);
        AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.setDuration(80);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.playTogether(scaleX, scaleY);
        scaleAnimator.playSequentially();
        scaleAnimator.setTarget(target);
        return scaleAnimator;
    }

    /**
     * 上升动画
     */
    private ValueAnimator createMoveAnimator(final View target) {
        // The start is where a bubble anchored at the bottom-right sits, offset by the item size,
        // and the end is the top-left corner. The two random points are handed to the evaluator as
        // its control points.
        PointF pointF0 = new PointF(measuredWidth - itemWidth, measuredHeight - itemHeight);
        PointF pointF2 = new PointF(0, 0);
        PointF pointF1 = randomPoint(2);
        PointF pointF3 = randomPoint(2);
        PointFEvaluator pointFEvaluator = new PointFEvaluator(pointF1, pointF3);
        ValueAnimator moveAnimator = ValueAnimator.ofObject(pointFEvaluator, pointF0, pointF2);
        moveAnimator.addUpdateListener(new PointUpdateListener(target));
        moveAnimator.setTarget(target);
        moveAnimator.setDuration(2000);
        return moveAnimator;
    }

    private class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View view;

        public PointUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
            // Opacity falls with the animated fraction, from 1 at the start of the climb to 0 at
            // its end.
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    private PointF randomPoint(int baseRadio) {
        PointF pointF = new PointF();
        // Needs measuredWidth above 0 and measuredHeight above 100, or nextInt throws. With a
        // height of 945 and baseRadio 2, y = nextInt(845) / 2 falls between 0 and 422, the upper
        // half; x can be anywhere across the width.
        pointF.x = random.nextInt(measuredWidth);
        pointF.y = random.nextInt(measuredHeight - 100) / baseRadio;
        return pointF;
    }
    
}
