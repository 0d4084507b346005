/*
 * Floats image bubbles up from the bottom centre along random cubic Bezier paths while they pop in
 * and fade. setup must run before addBubble to supply the image URIs and layout params, and a
 * measure pass must have set the size the paths are built from. Each addBubble takes a pooled view
 * or creates one, picks an image, and starts the animator cached in the view's tag. When that
 * animator ends, RecycleListener hides the view and returns it to the pool, so views stay children
 * and are reused instead of reallocated.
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
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PeriscopeLayout extends RelativeLayout {

    private List<SimpleDraweeView> recycledViews; // 回收利用的图片数组，避免频繁GC 以及 内存分配

    private List<Uri> imageUris; // 显示的图片的URI 管理

    private int bubbleSize; // 显示的气泡的大小

    private int bubbleWidth;

    private RelativeLayout.LayoutParams bubbleParams, centerParams; // 显示气泡的相关的布局

    private int defaultResId;

    private int measuredWidth, measuredHeight; // 布局的宽度属性，测量之后才有值

    /**
     * linearInterpolator 线性增长 Interpolator
     * accelerateInterpolator 加速类型的增长 Interpolator
     * decelerateInterpolator 减速类型的增长 Interpolator
     * accelerateDecelerateInterpolator  先加速后减速类型的增长 Interpolator
     */
    private Interpolator linearInterpolator = new LinearInterpolator(),
            accelerateInterpolator = new AccelerateInterpolator(),
            decelerateInterpolator = new DecelerateInterpolator(),
            accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Filled in init with the four interpolators; a new bubble animator picks one of them at
     * random.
     */
    private Interpolator[] interpolators; // 内部显示的 Interpolator

    private Random random = new Random(); // 随机数

    public PeriscopeLayout(Context context) {
        super(context);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        recycledViews = new ArrayList<>(); // 回收利用 View
        /**
         * 初始化用于显示的 interpolators
         */
        Interpolator[] interpolators = new Interpolator[4];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = decelerateInterpolator;
        interpolators[3] = accelerateDecelerateInterpolator;
        this.interpolators = interpolators;
    }

    /**
     * 设置 Bubble 的相关的相关信息
     *
     * @param resourceIds
     */
    public void setup(List<Integer> resourceIds, int bubbleSize, int defaultResId, int defaultSize) {
        this.defaultResId = defaultResId;
        this.imageUris = Stream.of(resourceIds).map(this::buildResUri).collect(com.annimon.stream.Collectors.toList());
        this.bubbleSize = bubbleSize;
        this.bubbleWidth = bubbleSize;
        // 普通气泡以及中间放大的图标的布局参数
        this.bubbleParams = new RelativeLayout.LayoutParams(bubbleWidth, this.bubbleSize);
        // Normal bubbles are bubbleSize square and the centre icon is defaultSize square. Both are
        // anchored at the bottom centre, but the path animator then sets X and Y directly.
        this.bubbleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        this.bubbleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        this.centerParams = new RelativeLayout.LayoutParams(defaultSize, defaultSize);
        this.centerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        this.centerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    }

    private Uri buildResUri(Integer res) {
        return Uri.parse("res://" + getContext().getPackageName() + "/" + res);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Saved for the path builder, which runs later when a bubble's animator is first created.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    /**
     * 添加气泡的
     *
     * @param isCenter 是否是中间消息的显示
     */
    public void addBubble(boolean isCenter) {
        SimpleDraweeView bubbleView;
        // 如果没有回收的数据就创建
        if (recycledViews.isEmpty()) {
            bubbleView = new SimpleDraweeView(getContext());
            bubbleView.setLayoutParams(bubbleParams);
            addView(bubbleView);
        } else {
            // 如果有就从数组中去
            bubbleView = recycledViews.get(0);
            recycledViews.remove(0);
            // Pooled views are GONE rather than removed, so only their visibility needs restoring.
            bubbleView.setVisibility(VISIBLE);
        }
        if (isCenter) {
            bubbleView.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/" + defaultResId));
            bubbleView.setLayoutParams(centerParams);
        }else{
            bubbleView.setImageURI(imageUris.get(random.nextInt(imageUris.size())));
            bubbleView.setLayoutParams(bubbleParams);
        }
        // 如果有代理对象就直接获取，没有就创建
        Animator animator;
        // The animator is built once per view and replayed on reuse, and with it the path, the
        // control points and the interpolator. Sizes read at that moment stay fixed for that view
        // even if the layout is measured again.
        if (bubbleView.getTag() != null) {
            animator = (Animator) bubbleView.getTag();
        } else {
            animator = createBubbleAnimator(bubbleView);
            bubbleView.setTag(animator);
            // The listener is attached only when the animator is created, so reuse does not stack
            // listeners.
            animator.addListener(new RecycleListener(bubbleView));
        }
        animator.start();
    }

    /**
     * create bubble's entire animator
     *
     * @return animator
     */
    private Animator createBubbleAnimator(View target) {
        // 依次包括 隐藏到显示的 Animation
        AnimatorSet show = createFadeInAnimator(target),
                // 显示到隐藏的 Animation
                hide = createFadeOutAnimator(target);
        // The pop-in (150 ms) and the settle (80 ms) run in sequence, alongside the 2500 ms path
        // animation.
        AnimatorSet frontAnimatorSet = new AnimatorSet();
        frontAnimatorSet.playSequentially(show, hide);
        // 路径变换的 Animation
        ValueAnimator bubbleAnimator = createPathAnimator(target);
        AnimatorSet enterAnimator = new AnimatorSet();
        enterAnimator.playTogether(frontAnimatorSet, bubbleAnimator);
        // A randomly chosen interpolator from the four is set on the whole set.
        enterAnimator.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        enterAnimator.setTarget(target);
        return enterAnimator;
    }

    private AnimatorSet createFadeInAnimator(View target) {
        ObjectAnimator alphaFadeInAnimator = ObjectAnimator.ofFloat(target, ALPHA, 0.4f, 1.0f);
        ObjectAnimator scaleXFadeInAnimator = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.4f, 1.2f);
        ObjectAnimator scaleYFadeInAnimator = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.4f, 1.2f);
        AnimatorSet fadeInAnimator = new AnimatorSet();
        // 80 × 1.875 = 150 ms.
        fadeInAnimator.setDuration((long) (80 * 1.875));
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        fadeInAnimator.playTogether(alphaFadeInAnimator, scaleXFadeInAnimator, scaleYFadeInAnimator);
        fadeInAnimator.playSequentially();
        fadeInAnimator.setTarget(target);
        return fadeInAnimator;
    }

    private AnimatorSet createFadeOutAnimator(View target) {
        ObjectAnimator scaleXFadeOutAnimator = ObjectAnimator.ofFloat(target, View.SCALE_X, 1.2f, 1.0f);
        ObjectAnimator scaleYFadeOutAnimator = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1.2f, 1.0f);
        AnimatorSet fadeOutAnimatorSet = new AnimatorSet();
        fadeOutAnimatorSet.setDuration(80);
        fadeOutAnimatorSet.setInterpolator(new LinearInterpolator());
        fadeOutAnimatorSet.playTogether(scaleXFadeOutAnimator, scaleYFadeOutAnimator);
        fadeOutAnimatorSet.playSequentially();
        fadeOutAnimatorSet.setTarget(target);
        return fadeOutAnimatorSet;
    }


    /**
     * 动画路径设置
     *
     * @param target
     * @return
     */
    private ValueAnimator createPathAnimator(View target) {
        // Starts at the bottom centre and ends at a random x on the top edge: a width of 1080 and
        // a bubble of 120 give a start x of 480 and a start y of the height minus 120. The first
        // control point has half the vertical range of the second.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointFEvaluator(randomPoint(2), randomPoint(1)),
                new PointF((measuredWidth - bubbleWidth) / 2, measuredHeight - bubbleSize), new PointF(random.nextInt(getWidth()), 0));
        valueAnimator.addUpdateListener(new PositionUpdateListener(target));
        valueAnimator.setTarget(target);
        valueAnimator.setDuration(2500);
        return valueAnimator;
    }

    // 随机点横坐标的偏移量
    int[] offsets = new int[]{50, -50};

    /**
     * 生成随机的控制点，构建动画显示的时候的路径
     *
     * @return PointF
     */
    private PointF randomPoint(int i) {
        PointF point = new PointF();
        // nextInt needs a positive bound, so the width must exceed 50 and the height 100. With a
        // width of 1080 the bound is 1030 or 1130, so x may land past the right edge. With a
        // height of 1000 and i of 2, y falls between 0 and 449.
        point.x = random.nextInt(measuredWidth - offsets[random.nextInt(offsets.length)]);
        point.y = random.nextInt(measuredHeight - 100) / i;
        return point;
    }

    /**
     * 用于动画执行完之后，向回收池封装的的监听动画
     */
    private class RecycleListener extends AnimatorListenerAdapter {

        private SimpleDraweeView bubbleView;

        public RecycleListener(SimpleDraweeView bubbleView) {
            this.bubbleView = bubbleView;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Resets the scroll and hides the view before pooling it, so the next addBubble only
            // has to show it.
            bubbleView.scrollTo(0, 0);
            bubbleView.setVisibility(GONE);
            recycledViews.add(bubbleView);
        }
    }

    /**
     * 根据动画进度更新View的位置和透明度
     */
    private class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View targetView;

        public PositionUpdateListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // X and Y are absolute positions. Alpha falls as the animation progresses: a fraction
            // of 0.25 gives 0.75.
            PointF pointF = (PointF) animation.getAnimatedValue();
            targetView.setX(pointF.x);
            targetView.setY(pointF.y);
            targetView.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

}
