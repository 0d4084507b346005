/*
 * Vertical layout holding a header, a title and a ViewPager that acts as a nested scrolling
 * parent. It scrolls itself by up to the header height, hiding or showing the header before the
 * inner scrolling child moves. Drags are taken in onNestedPreScroll, and flings run on an
 * OverScroller stepped by computeScroll. scrollTo clamps every path to 0 through headerHeight, and
 * headerHeight is set only in onSizeChanged.
 */
package com.lorrarex.kratos.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.lorrarex.kratos.R;

/**
 * 头部可以根据滑动距离进行隐藏和显示的自定义View
 */

public class StickyNavLayout extends LinearLayout implements NestedScrollingParent{

    private ViewPager viewPager;
    private int headerHeight;
    private OverScroller scroller;
    private View titleView;
    private View headerView;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children with ids winner_list_header, winner_list_title and winner_viewpager must be
        // present; a missing or non-ViewPager pager view throws at inflation.
        headerView = findViewById(R.id.winner_list_header);
        titleView = findViewById(R.id.winner_list_title);
        View viewpager = findViewById(R.id.winner_viewpager);
        if (viewpager instanceof ViewPager) {
            viewPager = (ViewPager) viewpager;
        } else {
            throw new RuntimeException("winner_viewpager show used by ViewPager !");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //重新测量第一个子View的高度
        getChildAt(0).measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Sizing the pager to the layout height minus the title means that once the header is
        // scrolled away, title and pager exactly fill the view. E.g. with a view of 1000, a title
        // of 100 and a header of 300, the pager gets 900 and the total is 1300, leaving 300 to
        // scroll.
        viewPager.getLayoutParams().height = getMeasuredHeight() - titleView.getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(),
                headerView.getMeasuredHeight() + titleView.getMeasuredHeight()
                        + viewPager.getMeasuredHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until this runs, headerHeight is 0, so scrollTo pins the scroll at 0.
        headerHeight = headerView.getMeasuredHeight(); //获取HeaderView的高度
    }

    /**
     * 处理fling事件
     */
    public void flingScroll(int velocityY) {
        // The fling is bounded to scroll values 0 through headerHeight; invalidate triggers
        // computeScroll, which applies each step.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, headerHeight);
        invalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        //处理越界问题
        if (y < 0) {
            y = 0;
        }
        // Because scrollBy goes through scrollTo, every scroll, including nested drags and fling
        // steps, stays in this range.
        if (y > headerHeight) {
            y = headerHeight;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        //滚动的时候回调该方法，true表示滚动未结束
        if (scroller.computeScrollOffset()) {
            // Each frame applies the scroller's current y and invalidates again until the fling
            // finishes.
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts every nested scroll, whatever the axes.
        return true;  //返回true，表示处理嵌套滑动
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
    }

    @Override
    public void onStopNestedScroll(View child) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // A positive dy, when content moves up, hides the header while part of it is still
        // visible. A negative dy shows it only when the target can no longer scroll up, i.e. it
        // sits at its own top.
        boolean hiddenTop = dy > 0 && getScrollY() < headerHeight;
        boolean showTop = dy < 0 && getScrollY() >= 0 && !ViewCompat
                .canScrollVertically(target, -1);//target是否可以向上滑动
        if (hiddenTop || showTop) {
            scrollBy(0, dy);
            // The whole dy is reported as consumed even when the clamp applies less: scrollY 250,
            // headerHeight 300 and dy 80 scroll only 50, yet the child gets none of that frame's
            // movement.
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY,
                                 boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Once the header is fully hidden, the fling is left to the child; otherwise this layout
        // flings itself and consumes it.
        if (getScrollY() >= headerHeight) return false;
        flingScroll((int) velocityY);
        return true;//处理了child的fling就返回true
    }
}
