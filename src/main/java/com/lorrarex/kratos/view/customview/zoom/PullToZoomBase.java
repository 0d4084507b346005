/*
 * Turns a downward drag that starts while the root view is at its top into header growth.
 * onInterceptTouchEvent claims the gesture once a move goes downward at the top. onTouchEvent then
 * turns the distance from the first touch into a negative value divided by FRICTION, passes it to
 * pullHeaderToZoom, and reports it to the listener and to the onPullZooming hook. When the drag is
 * released after zooming, smoothScrollToTop runs, followed by the end callbacks. Subclasses
 * provide the root view, the header and zoom views, isAtTop and the header resizing.
 */
package com.lorrarex.kratos.view.customview.zoom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the pull-to-zoom views: holds a root view that scrolls, a header and a zoom view. When
 * the root is at its top, pulling down enlarges the header; letting go brings it back.
 */
public abstract class PullToZoomBase<T extends View> extends LinearLayout implements PullZoomView<T> {
    /**
     * The pull is halved, so a 100 px drag becomes a value of −50.
     */
    private static final float FRICTION = 2.0f;

    public interface OnPullZoomListener {
        void onPullZooming(int scrollValue);

        void onPullZoomEnd();

        void onPullZoomProgress(float progress);
    }

    /**
     * This is assigned inside this constructor, before any subclass constructor body or field
     * initializer runs.
     */
    protected T rootView;
    protected View headerView;
    protected View zoomView;
    private boolean zoomEnabled = true;
    private boolean pullEnabled = true;
    /**
     * True while the latest pull step moved the header below its rest position.
     */
    private boolean zooming;
    private boolean beingDragged;
    private float lastMotionY;
    /**
     * Pull distance is measured from this point, not from the previous move.
     */
    private float initialMotionY;
    private OnPullZoomListener onPullZoomListener;

    public PullToZoomBase(Context context) {
        this(context, null);
    }

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // createRootView runs during super construction, so subclass fields are not yet
        // initialized when it is called.
        rootView = createRootView(context, attrs);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRootView(Context context, AttributeSet attrs);

    /** Moves the header by the pull; newScrollValue is negative while pulling down. */
    protected abstract void pullHeaderToZoom(int newScrollValue);

    /** Brings the header back to its normal size. */
    protected abstract void smoothScrollToTop();

    public void setOnPullZoomListener(OnPullZoomListener listener) {
        this.onPullZoomListener = listener;
    }

    @Override
    public void initAttributes(TypedArray attrs) {
    }

    @Override
    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    @Override
    public boolean isZoomed() {
        return zooming;
    }

    @Override
    public boolean isPullEnabled() {
        return pullEnabled;
    }

    public void setPullEnabled(boolean pullEnabled) {
        this.pullEnabled = pullEnabled;
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public T getPullRootView() {
        return rootView;
    }

    @Override
    public View getZoomView() {
        return zoomView;
    }

    public abstract void setHeaderView(View headerView);

    public abstract void setZoomView(View zoomView);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Both flags must be on for any touch handling to happen.
        if (!pullEnabled || !zoomEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = initialMotionY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastMotionY;
                // Only a downward move at the top is claimed; other moves are left for the root
                // view to scroll.
                if (isAtTop() && dy > 0) {
                    lastMotionY = event.getY();
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullEnabled || !zoomEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The rest of the gesture is claimed only when the touch starts at the top.
                if (isAtTop()) {
                    lastMotionY = initialMotionY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (beingDragged || isAtTop()) {
                    beingDragged = true;
                    lastMotionY = event.getY();
                    // With a start at y 300 and the finger now at 400, min(−100, 0) / 2 gives −50.
                    // Moving back above the start gives 0, which also clears zooming.
                    int newScrollValue = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
                    pullHeaderToZoom(newScrollValue);
                    zooming = newScrollValue < 0;
                    if (onPullZoomListener != null) {
                        onPullZoomListener.onPullZooming(newScrollValue);
                        int headerHeight = headerView != null ? headerView.getHeight() : 0;
                        if (headerHeight > 0) {
                            // Progress is the pull as a share of the header height, so −50 with a
                            // 200 px header gives 0.25. The value is not capped at 1, and it is
                            // not reported while the header has no height.
                            onPullZoomListener.onPullZoomProgress(-newScrollValue / (float) headerHeight);
                        }
                    }
                    // The order per step is: resize the header, then notify the listener, then
                    // call the hook.
                    onPullZooming(newScrollValue);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A drag that never zoomed still consumes the release without running any end
                // callback.
                if (beingDragged) {
                    beingDragged = false;
                    if (zooming) {
                        // The header animation starts before the listener and the hook hear that
                        // the pull ended.
                        smoothScrollToTop();
                        zooming = false;
                        if (onPullZoomListener != null) {
                            onPullZoomListener.onPullZoomEnd();
                        }
                        onPullZoomEnd();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Called on each pull step, after the base listener; subclasses may report further. */
    protected void onPullZooming(int newScrollValue) {
    }

    /** Called when a pull ends, after the base listener. */
    protected void onPullZoomEnd() {
    }
}
