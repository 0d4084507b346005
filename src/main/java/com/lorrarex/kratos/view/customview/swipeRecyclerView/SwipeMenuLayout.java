/*
 * Lays out one row with the content view filling the width and the menu placed just past the right
 * edge, then reveals the menu by scrolling the whole group right, with scrollX moving from 0 up to
 * the menu width. onInterceptTouchEvent records the down point, tells the list that this row was
 * touched, and takes the gesture once a mostly horizontal move passes the touch slop and canSlide
 * allows it. onTouchEvent then follows the finger and, on release, snaps the row open or closed.
 * attach must run before the slide-start position and the list callbacks take effect.
 */
package com.lorrarex.kratos.view.customview.swipeRecyclerView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 一行：内容视图占满宽度，菜单在右侧；向左滑动露出菜单，松手时过半打开，否则收起
 */
public class SwipeMenuLayout extends ViewGroup implements SwipeMenuItemClickListener {
    /**
     * This value is passed to the click listener as the menu direction.
     */
    public static final int DIRECTION_RIGHT = -1;
    private static final int DEFAULT_DURATION = 200;

    private final View contentView;
    private final LinearLayout menuLayout;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * A drag that starts left of this x cannot open a closed menu.
     */
    private int slideStartX;
    private ValueAnimator animator;
    /**
     * Stays null until attach is called, and every list callback is skipped while it is null.
     */
    private SwipeMenuRecyclerView recyclerView;

    public SwipeMenuLayout(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(contentView);
        addView(menuLayout);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void addMenuItem(View item) {
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        // An item's own width and height are kept when it has layout params; otherwise it gets
        // wrap width and full height. onMeasure forces the height to the row height either way.
        menuLayout.addView(item, new LinearLayout.LayoutParams(
                lp != null ? lp.width : LayoutParams.WRAP_CONTENT, lp != null ? lp.height : LayoutParams.MATCH_PARENT));
    }

    void attach(SwipeMenuRecyclerView recyclerView, int slideStartX) {
        this.recyclerView = recyclerView;
        this.slideStartX = slideStartX;
    }

    private int menuWidth() {
        return menuLayout.getMeasuredWidth();
    }

    public boolean isMenuOpen() {
        // This is also true while the menu is partly open, whether mid-drag or mid-animation.
        return getScrollX() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width spec has no usable size, so the content's own width is used
        // instead.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = contentView.getMeasuredWidth();
        }
        int height = contentView.getMeasuredHeight();
        // The menu may take any width it needs but must match the content's height exactly, so the
        // items fill the row vertically.
        menuLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        // For a row 1080 px wide with a 300 px menu, the menu sits at 1080–1380, and a scrollX of
        // 300 shows all of it.
        menuLayout.layout(width, 0, width + menuLayout.getMeasuredWidth(), menuLayout.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                if (recyclerView != null) {
                    // The list uses this to close a different row's open menu.
                    recyclerView.onRowTouched(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The horizontal move must outweigh the vertical one so vertical list scrolling
                // still works. Disallowing intercept then keeps the RecyclerView from taking the
                // gesture away.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && canSlide(dx)) {
                    dragging = true;
                    lastX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    private boolean canSlide(float dx) {
        // A row with no menu items has zero width and never slides.
        if (menuWidth() == 0) {
            return false;
        }
        // 向左滑只在 slideStartX 右侧开始时生效；已打开时任意位置都可收起
        return isMenuOpen() || (dx < 0 && downX >= slideStartX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps later events coming here when no child consumed
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = event.getX() - downX;
                    // This late check covers moves that reach this view without passing the
                    // intercept check, and it does not compare against the vertical movement.
                    if (Math.abs(dx) > touchSlop && canSlide(dx)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // Moving the finger left by 20 px gives a delta of +20, so scrollX grows. The
                    // result is clamped to [0, menuWidth].
                    int delta = (int) (lastX - event.getX());
                    lastX = event.getX();
                    scrollTo(Math.max(0, Math.min(menuWidth(), getScrollX() + delta)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With a 300 px menu, releasing at scrollX 160 opens the menu, while releasing
                    // at 150 closes it.
                    if (getScrollX() > menuWidth() / 2) {
                        openMenu();
                    } else {
                        closeMenu(DEFAULT_DURATION);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void openMenu() {
        smoothScrollTo(menuWidth(), DEFAULT_DURATION);
        if (recyclerView != null) {
            // The list records this row so it can close it when another row is touched or the list
            // scrolls.
            recyclerView.onMenuOpened(this);
        }
    }

    @Override
    public void closeMenu(int duration) {
        smoothScrollTo(0, duration);
    }

    private void smoothScrollTo(int x, int duration) {
        // The running animation is cancelled first so two animations do not fight over scrollX.
        if (animator != null) {
            animator.cancel();
        }
        // A duration of zero or less jumps straight to the target with no animation.
        if (duration <= 0) {
            scrollTo(x, 0);
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        animator.start();
    }
}
