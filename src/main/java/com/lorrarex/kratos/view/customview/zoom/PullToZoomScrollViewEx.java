/*
 * Builds a ScrollView root holding a vertical container, with a FrameLayout header on top (zoom
 * view behind, header view in front) and the scroll content below it. Pulling sets the header
 * container's height to its rest height plus the absolute pull value, and releasing animates it
 * back to that rest height over 200 ms. Alongside the base listener, it keeps its own
 * OnPullZoomListener in exListener and two scroll listeners that the ScrollView's onScrollChanged
 * feeds.
 */
package com.lorrarex.kratos.view.customview.zoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A pull-to-zoom view whose root is a ScrollView: on top sits a header (the zoom view behind the
 * header view), below it the scroll content. Pulling down at the top makes the header taller.
 */
public class PullToZoomScrollViewEx extends PullToZoomBase<ScrollView> {

    /**
     * On each pull step, onPullZoom and onPulling are called from pullHeaderToZoom, then
     * onPullZooming is called from the hook, and onPullZoomEnd is called after release.
     */
    public interface OnPullZoomListener {
        void onPullZoom(int originHeight, int currentHeight);

        void onPulling(int offsetY, boolean distance);

        void onPullZooming(int offset);

        void onPullZoomEnd();
    }

    /** Scroll position changes, as the root reports them. */
    public interface OnScrollChangedListener {
        void onScrollChanged(int currentX, int currentY, int oldX, int oldY);
    }

    /** Vertical scroll position changes only. */
    public interface OnScrollYChangedListener {
        void onScrollChanged(int scrollY);
    }

    private FrameLayout headerContainer;
    private LinearLayout rootContainer;
    private View contentView;
    /**
     * The header's rest height. A value of 0 or less makes the first pull read it from the
     * laid-out container.
     */
    private int headerHeight;
    private OnPullZoomListener exListener;
    private OnScrollChangedListener scrollChangedListener;
    private OnScrollYChangedListener scrollYChangedListener;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        rootContainer.addView(headerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // rootView already exists here, because the base constructor created it through
        // createRootView.
        rootView.addView(rootContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ScrollView createRootView(Context context, AttributeSet attrs) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The listener fields are read only when a scroll happens, so being created before
                // they are assigned is not a problem here.
                super.onScrollChanged(l, t, oldl, oldt);
                if (scrollChangedListener != null) {
                    scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
                }
                if (scrollYChangedListener != null) {
                    scrollYChangedListener.onScrollChanged(t);
                }
            }
        };
    }

    public void setOnPullZoomListener(OnPullZoomListener listener) {
        this.exListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    /**
     * This overload is chosen by the argument's interface type, and each listener type has its own
     * slot, so both can be set at the same time.
     */
    public void setOnScrollChangedListener(OnScrollYChangedListener listener) {
        this.scrollYChangedListener = listener;
    }

    @Override
    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            headerContainer.removeView(this.headerView);
        }
        this.headerView = headerView;
        if (headerView != null) {
            headerContainer.addView(headerView);
        }
    }

    @Override
    public void setZoomView(View zoomView) {
        if (this.zoomView != null) {
            headerContainer.removeView(this.zoomView);
        }
        this.zoomView = zoomView;
        if (zoomView != null) {
            // Behind the header view.
            headerContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setScrollContentView(View contentView) {
        if (this.contentView != null) {
            rootContainer.removeView(this.contentView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            // Content is added after the header, so it sits below it.
            rootContainer.addView(contentView);
        }
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        headerContainer.setLayoutParams(layoutParams);
        // WRAP_CONTENT and MATCH_PARENT are negative, so with those the first pull falls back to
        // the measured height.
        headerHeight = layoutParams.height;
    }

    @Override
    public boolean isAtTop() {
        return rootView.getScrollY() == 0;
    }

    @Override
    protected void pullHeaderToZoom(int newScrollValue) {
        if (headerHeight <= 0) {
            headerHeight = headerContainer.getHeight();
        }
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        // With a rest height of 400 and a value of −50 the new height is 450, and a value of 0
        // restores 400.
        int current = Math.abs(newScrollValue) + headerHeight;
        lp.height = current;
        headerContainer.setLayoutParams(lp);
        if (exListener != null) {
            exListener.onPullZoom(headerHeight, current);
            // onPulling receives the positive pull distance, for example 50, together with whether
            // the header is below its rest height.
            exListener.onPulling(-newScrollValue, newScrollValue < 0);
        }
    }

    @Override
    protected void onPullZooming(int newScrollValue) {
        if (exListener != null) {
            // The hook's negative value is reported as a positive distance.
            exListener.onPullZooming(-newScrollValue);
        }
    }

    @Override
    protected void onPullZoomEnd() {
        if (exListener != null) {
            exListener.onPullZoomEnd();
        }
    }

    @Override
    protected void smoothScrollToTop() {
        final ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        // The animation runs from the current laid-out height back to the rest height, reusing one
        // params object for every frame.
        ValueAnimator animator = ValueAnimator.ofInt(headerContainer.getHeight(), headerHeight);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            lp.height = (Integer) animation.getAnimatedValue();
            headerContainer.setLayoutParams(lp);
        });
        animator.start();
    }
}
