package com.lorrarex.kratos.view.customview.indicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的标题导航条：标题和指示器由 CommonNavigatorAdapter 提供；选中页变化时把选中的标题滚到 scrollPivotX 处
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout contentLayout;
    private final LinearLayout titleContainer;
    private final List<PagerTitleView> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private PagerTitleIndicator indicator;
    private float scrollPivotX = 0.5F;
    private int selectedPosition;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // With fill viewport, content narrower than the navigator is stretched to its width, so
        // the centered title row sits in the middle instead of at the left.
        scrollView.setFillViewport(true);
        contentLayout = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setGravity(Gravity.CENTER);
        contentLayout.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A wrap-content width lets the row grow past the visible width. Only then does the scroll
        // view have anything to scroll.
        scrollView.addView(contentLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 0 aligns the selected title's centre with the left edge and 1 with the right edge. No range
     * check is done.
     */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    /**
     * Old titles and the indicator are removed first so a second setAdapter does not stack views.
     * selectedPosition survives and sets the initial highlight.
     */
    private void rebuild() {
        titleContainer.removeAllViews();
        titleViews.clear();
        if (indicator instanceof View) {
            contentLayout.removeView((View) indicator);
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            PagerTitleView titleView = adapter.getTitleView(context, i);
            titleViews.add(titleView);
            titleView.setSelectionFraction(i == selectedPosition ? 1F : 0F);
            titleContainer.addView((View) titleView,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            contentLayout.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            List<Rect> bounds = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                View child = titleContainer.getChildAt(i);
                // Child edges are relative to titleContainer, so its left offset inside
                // contentLayout is added to give the indicator bounds in shared coordinates.
                int offset = titleContainer.getLeft();
                bounds.add(new Rect(offset + child.getLeft(), child.getTop(), offset + child.getRight(), child.getBottom()));
            }
            indicator.setTitleBounds(bounds);
        }
        // This runs only when size or position changed, and without animation, so a fresh layout
        // starts with the selected title already in place.
        if (changed) {
            scrollToSelected(false);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < titleViews.size(); i++) {
            float fraction = 0F;
            // Two neighbours share the selection: position 2 with offset 0.3 gives title 2 a
            // fraction of 0.7 and title 3 a fraction of 0.3, and the rest get 0.
            if (i == position) {
                fraction = 1F - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            }
            titleViews.get(i).setSelectionFraction(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // This is stored before scrolling because scrollToSelected reads it.
        selectedPosition = position;
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).setSelectionFraction(i == position ? 1F : 0F);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToSelected(true);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void scrollToSelected(boolean smooth) {
        // This covers the case before titles exist or after an adapter with fewer pages.
        if (selectedPosition < 0 || selectedPosition >= titleContainer.getChildCount()) {
            return;
        }
        View title = titleContainer.getChildAt(selectedPosition);
        int center = titleContainer.getLeft() + (title.getLeft() + title.getRight()) / 2;
        // This puts the title centre at scrollPivotX of the visible width: width 1000, pivot 0.5
        // and centre 1200 give 700, while centre 300 clamps to 0.
        int target = Math.max(0, center - (int) (scrollView.getWidth() * scrollPivotX));
        if (smooth) {
            scrollView.smoothScrollTo(target, 0);
        } else {
            scrollView.scrollTo(target, 0);
        }
    }
}
