/*
 * RecyclerView that stretches a header view, set by the caller, while the user drags down at the
 * top, then animates it back to its minimum height on release. onTouchEvent grows the header by
 * each move delta in two cases: when the header is at the top and taller than its minimum, or when
 * it is at the minimum and the drag goes down on the first item. Those moves are consumed and the
 * list does not scroll. On release a ValueAnimator shrinks the height and reports per-frame
 * deltas, then a reset, to the PullZoomScrollListener. No touch handling changes until
 * setHeaderContainer is called.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;

public class PullZoomRecyclerView extends RecyclerView {
    private View headerContainer;
    /**
     * -1 means no drag is being tracked; a move resizes only when this is positive, so the first
     * move without a prior DOWN just records its position.
     */
    private float lastTouchY = -1;
    private float headerPercent = 0.75f; // 头视图可缩放的百分比
    private float scaleFactor;
    /**
     * Set to headerPercent times screenHeight; a drag never shrinks the header below this, and the
     * release animation ends here.
     */
    private int headerMinHeight; // HeaderView 的最小高度
    private int screenHeight;
    private ValueAnimator heightAnimator;
    private static final long ANIMATION_DURATION = 300; // 动画时长
    /**
     * Offset from startHeight already reported in the current release animation; it is reset at
     * each release so the first frame's delta is measured from 0.
     */
    private int scrollOffset = 0; // 滑动偏移量，相当于总的标准的 DY,
    private int startHeight = 0;
    private PullZoomScrollListener scrollListener;
    private int lastHeight;


    public PullZoomRecyclerView(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public PullZoomRecyclerView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PullZoomRecyclerView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullZoomRecyclerView, 0, 0);
            headerPercent = typedArray.getFloat(R.styleable.PullZoomRecyclerView_headerPercent, 0.75f);
            typedArray.recycle();
        }

        screenHeight = DisplayUtil.screenWidth();
        headerMinHeight = (int) (headerPercent * screenHeight);
        scaleFactor = headerMinHeight / 300f;
    }

    public void setOnScrollListener(PullZoomScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a header every event goes straight to normal RecyclerView handling.
        if(headerContainer != null) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_UP:
                    lastTouchY = -1;
                    startReleaseAnimation();
                    break;
                case MotionEvent.ACTION_DOWN:
                    cancelHeightAnimation();
                    lastTouchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float offset = event.getY() - lastTouchY;
                    // Example: headerMinHeight 600, height 600, first item visible, drag down
                    // 40px. The height becomes 640, onHeaderScroll(40) fires and the event is
                    // consumed. A later upward move of 60px gives 580, which is clamped back to
                    // 600.
                    if (lastTouchY > 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                        layoutManager.findFirstVisibleItemPosition();
                        int firstVisible = layoutManager.findFirstVisibleItemPosition();
                        int top = headerContainer.getTop();
                        int height = headerContainer.getHeight();
                        if(top == 0 && (height > headerMinHeight || (height == headerMinHeight && offset > 0 && firstVisible == 0))) {
                            ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
                            // The compound assignment truncates the float sum to int, so sub-pixel
                            // motion is lost on each event.
                            params.height += offset;
                            if(params.height < headerMinHeight) {
                                params.height = headerMinHeight;
                            }
                            headerContainer.setLayoutParams(params);
                            lastTouchY = event.getY();
                            if (scrollListener != null) {
                                scrollListener.onHeaderScroll(offset);
                            }
                            // Returning true here, before super, keeps the list itself from
                            // scrolling while the header resizes.
                            return true;
                        }
                    }
                    // Moves that do not resize still update the last position, so the next resize
                    // applies only that step's delta.
                    lastTouchY = event.getY();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called on DOWN so that animation frames do not overwrite the height a new drag is changing.
     */
    private void cancelHeightAnimation() {
        if(heightAnimator != null && heightAnimator.isRunning()) {
            heightAnimator.cancel();
        }
    }

    /**
     * Animates from the current height to headerMinHeight over 300 ms with ease-in-out. This runs
     * on every UP, even when the header is already at its minimum.
     */
    private void startReleaseAnimation() {
        scrollOffset = 0;
        startHeight = headerContainer.getHeight();
        heightAnimator = ValueAnimator.ofInt(headerContainer.getHeight(), headerMinHeight);
        heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        heightAnimator.addUpdateListener(this::onHeightAnimationUpdate);
        heightAnimator.setDuration(ANIMATION_DURATION);
        heightAnimator.start();
    }

    /**
     * Example: startHeight 800, minimum 600. Frames at 750 and 700 give offsets -50 and -100, and
     * onHeaderScroll receives -50 each time. The frame at 600 sends onHeaderReset instead of a
     * delta.
     */
    private void onHeightAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        int offset = height - startHeight; // 相对起始高度的偏移，从 startHeight 收缩到 headerMinHeight 的过程中不为正
        int dy = offset - scrollOffset; // 这次相对于上1次的 offset
        if (scrollListener != null) {
            if (height == headerMinHeight) {
                scrollListener.onHeaderReset();
            } else {
                scrollListener.onHeaderScroll(dy);
            }
        }
        scrollOffset = offset;
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = height;
        // The params object is changed in place rather than passed to setLayoutParams, so
        // requestLayout is what makes the new height take effect.
        headerContainer.requestLayout();
    }

    public void setHeaderContainer(View container) {
        this.headerContainer = container;
    }

    public float getHeaderPrecent() {
        return this.headerPercent;
    }

    /**
     * onHeaderScroll receives each height change in pixels, positive when the header grows and
     * negative when it shrinks. onHeaderReset fires once the release animation reaches the minimum
     * height.
     */
    public interface PullZoomScrollListener {
        void onHeaderReset();
        void onHeaderScroll(float dy);
    }

}
