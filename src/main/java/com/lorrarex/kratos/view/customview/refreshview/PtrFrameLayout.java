/*
 * A ViewGroup lays out a header directly above a content view, and both move down by a shared
 * offset so they slide together. A drag begins only on a downward, mostly vertical move past touch
 * slop when canPull agrees. Each move adds the finger travel divided by RESISTANCE to the offset,
 * and every change goes through moveTo, which requests a layout and reports to the
 * RefreshUIHandlers. A release at one header height or more starts a FIRST refresh, at two or more
 * a SECOND one, held at one header height; anything shorter animates back. refreshComplete posts a
 * RefreshRunnable, and performRefreshComplete clears the flag, animates to 0 and notifies the
 * handlers.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新布局：头部在内容上方，PtrHandler 允许时下拉会把头部和内容一起往下移；松手时超过头部高度开始刷新
 * （超过两倍为 SECOND 级），refreshComplete 后收回
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * Finger travel is divided by this, so 17 px of movement adds 10 px of offset.
     */
    private static final float RESISTANCE = 1.7F;
    private static final int SCROLL_DURATION = 250;

    private View headerView;
    private View contentView;
    private PtrHandler ptrHandler;
    /**
     * Kept in the order they were added, without duplicates; handlers are only ever added, never
     * removed.
     */
    private final List<RefreshUIHandler> uiHandlers = new ArrayList<>();
    private final int touchSlop;

    /**
     * How many pixels the header and content are pushed down; at 0 the header sits entirely above
     * the top edge. Drags clamp it at 0, and animations aim at 0 or at the header height.
     */
    private int offset;
    private float downX;
    private float downY;
    /**
     * Unlike PullToRefreshBase, drags here are incremental: each move is measured from this value,
     * which then advances.
     */
    private float lastY;
    private boolean dragging;
    private boolean refreshing;
    private ValueAnimator animator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler handler) {
        this.ptrHandler = handler;
    }

    /**
     * Replaces the previous header. A view that already has a parent is not added, so it must
     * already be a child of this layout for onLayout to place it. Without params, it gets full
     * width and wrap-content height.
     */
    public void setHeaderView(View header) {
        if (headerView != null && headerView != header) {
            removeView(headerView);
        }
        headerView = header;
        if (header.getParent() == null) {
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            if (lp == null) {
                lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            addView(header, lp);
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public void addPtrUIHandler(RefreshUIHandler handler) {
        // Null handlers and duplicates are ignored.
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Cached, and recomputed when the cache is empty or the view has been detached; the first
     * child that is not the header wins. Returns null when the header is the only child.
     */
    private View content() {
        if (contentView == null || contentView.getParent() != this) {
            contentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    /**
     * Returns 0 when there is no header or it has not been measured yet; onRelease then never
     * starts a refresh.
     */
    private int headerHeight() {
        return headerView != null ? headerView.getMeasuredHeight() : 0;
    }

    // ---------------- 布局 ----------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header is measured with an UNSPECIFIED height, so it takes its natural height
        // regardless of the space left. The content fills the parent's height minus padding and
        // margins. The casts to MarginLayoutParams hold because checkLayoutParams accepts nothing
        // else.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            if (child == headerView) {
                childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        lp.topMargin + lp.bottomMargin, lp.height);
            } else {
                childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            }
            child.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop;
            if (child == headerView) {
                // The header's bottom edge always meets the top of the content. With a 120 px
                // header at offset 0, the header lies 120 px above the padding top; at offset 120
                // it is fully visible and the content starts 120 px lower. Every child that is not
                // the header is placed at the same top.
                childTop = top + lp.topMargin + offset - child.getMeasuredHeight();
            } else {
                childTop = top + lp.topMargin + offset;
            }
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Forcing MarginLayoutParams keeps the casts in onMeasure and onLayout from failing;
        // children added without params default to match_parent both ways.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---------------- 手势 ----------------

    private boolean canPull() {
        // A pull requires the view to be enabled, no refresh running, a header and content
        // present, and the handler's approval when one is set.
        View content = content();
        return isEnabled() && !refreshing && headerView != null && content != null
                && (ptrHandler == null || ptrHandler.checkCanDoRefresh(this, content, headerView));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                float dx = Math.abs(event.getX() - downX);
                // Requires a downward move past slop that is larger than the horizontal movement,
                // so sideways swipes stay with the content. Once dragging is set, returning true
                // takes the rest of the gesture.
                if (!dragging && dy > touchSlop && dy > dx && canPull()) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                // Claims the gesture from the down event only when a pull is possible; otherwise
                // the base View decides.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && event.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                if (dragging) {
                    // Each move adds its own rounded, resisted step; a 34 px move down adds 20.
                    // Moving back up lowers the offset, which never drops below 0.
                    float dy = (event.getY() - lastY) / RESISTANCE;
                    lastY = event.getY();
                    moveTo(Math.max(0, offset + Math.round(dy)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Equal values are skipped, so the handlers are not called again for the same position.
     * requestLayout lets onLayout reposition both views from the new offset.
     */
    private void moveTo(int newOffset) {
        if (newOffset == offset) {
            return;
        }
        offset = newOffset;
        requestLayout();
        for (RefreshUIHandler handler : uiHandlers) {
            handler.onPositionChange(this, offset, headerHeight());
        }
    }

    private void onRelease() {
        int headerHeight = headerHeight();
        // With a 120 px header, offset 130 starts a FIRST refresh, 250 a SECOND one, and 100
        // animates back to 0.
        if (headerHeight > 0 && offset >= headerHeight) {
            startRefresh(offset >= headerHeight * 2 ? RefreshLevel.SECOND : RefreshLevel.FIRST);
        } else {
            animateTo(0);
        }
    }

    private void startRefresh(RefreshLevel level) {
        // The flag is set first, so canPull returns false and blocks new drags. The UI handlers
        // are told before ptrHandler, which receives the level.
        refreshing = true;
        animateTo(headerHeight());
        for (RefreshUIHandler handler : uiHandlers) {
            handler.onRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this, level);
        }
    }

    /**
     * Cancels any running animation. Unlike smoothScrollTo, this starts an animator even when the
     * target equals the offset; moveTo's equality check then makes its updates do nothing.
     */
    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(SCROLL_DURATION);
        animator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    // ---------------- 代码触发 ----------------

    /**
     * 不经手势直接开始刷新
     */
    public void autoRefresh(boolean animate) {
        // Starts a FIRST-level refresh only when none is running. Before the header has been
        // measured, its height is 0, so the offset animates to 0.
        if (!refreshing) {
            startRefresh(RefreshLevel.FIRST);
        }
    }

    public void autoRefresh() {
        autoRefresh(true);
    }

    public void refreshComplete() {
        // View.post queues the runnable on the UI thread, so the refresh does not finish
        // synchronously inside the caller, such as an onRefreshBegin callback.
        post(RefreshRunnable.create(this));
    }

    public void finishRefresh() {
        refreshComplete();
    }

    public void stopRefresh() {
        refreshComplete();
    }

    final void performRefreshComplete() {
        // The animation back to 0 always runs, but the handlers are told only when a refresh was
        // actually in progress, so a repeated call does not report twice.
        boolean wasRefreshing = refreshing;
        refreshing = false;
        animateTo(0);
        if (wasRefreshing) {
            for (RefreshUIHandler handler : uiHandlers) {
                handler.onRefreshComplete(this);
            }
        }
    }
}
