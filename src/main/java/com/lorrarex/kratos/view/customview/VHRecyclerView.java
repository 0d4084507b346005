/*
 * RecyclerView that claims a drag only after the finger has moved past the touch slop along an
 * axis its layout manager can scroll. Until then, touches stay with its children. touchSlop
 * follows the slop constant set through setScrollingTouchSlop. downX and downY hold the rounded
 * position of the last down event, and each move is measured against them.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VHRecyclerView extends RecyclerView {
    private static final int INVALID_POINTER = -1;
    private int pointerId = INVALID_POINTER;
    /**
     * Pixel distance a move must exceed before this view considers intercepting. It starts at the
     * platform default.
     */
    private int touchSlop;
    private int downX;
    private int downY;

    public VHRecyclerView(Context context) {
        this(context, null);
    }

    public VHRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VHRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Read after super so that a subclass's getContext is ready, mirroring RecyclerView's own
        // default slop.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * The slop stays in step with RecyclerView's internal threshold. An unrecognised constant
     * leaves the previous value in place.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel, for example 12.6 becomes 13.
                downX = (int) (e.getX() + 0.5F);
                downY = (int) (e.getY() + 0.5F);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) (e.getX() + 0.5F);
                int y = (int) (e.getY() + 0.5F);
                // Once a drag is in progress, the normal RecyclerView handling applies.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    int dx = x - downX;
                    int dy = y - downY;
                    boolean startScroll = false;
                    // If the layout manager scrolls both ways, exceeding slop on either axis is
                    // enough. If it scrolls only horizontally, the horizontal movement must also
                    // dominate. Example: horizontal-only, slop 8, dx 12, dy 20 gives no intercept,
                    // so a vertical child still gets the move.
                    if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > touchSlop && (Math.abs(dx) >= Math.abs(dy) || getLayoutManager().canScrollVertically())) {
                        startScroll = true;
                    }
                    if (getLayoutManager().canScrollVertically() && Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || getLayoutManager().canScrollHorizontally())) {
                        startScroll = true;
                    }
                    // The && short-circuits, so when startScroll is false super is not called and
                    // the event is left for the children.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                break;
        }
        return super.onInterceptTouchEvent(e);

    }
}
