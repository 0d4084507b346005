/*
 * Builds the title views and line indicator of a tab strip for explore tabs and moves a ViewPager
 * when a title is clicked. The constructor swaps the pager's internal Scroller by reflection for
 * FixedDurationScroller, which ignores the requested duration and uses the adapter's
 * scrollDuration field instead. scrollToTab sets that field before calling setCurrentItem: zero
 * for a jump over more than one page, with ScrollResetTask restoring the default 200 ms later
 * through the handler, and the default for a step to a neighbouring page.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.indicator.ColorFlipPagerTitleView;
import com.lorrarex.kratos.view.customview.indicator.CommonNavigatorAdapter;
import com.lorrarex.kratos.view.customview.indicator.LinePagerIndicator;
import com.lorrarex.kratos.view.customview.indicator.PagerTitleIndicator;
import com.lorrarex.kratos.view.customview.indicator.PagerTitleView;
import com.lorrarex.kratos.view.customview.indicator.SimplePagerTitleView;

import java.lang.reflect.Field;
import java.util.List;

public class ExploreTabIndicatorAdapter extends CommonNavigatorAdapter {
    private static final int SPECIAL_TAB_ID = 9;
    private ViewPager viewPager;
    private List<ExploreTab> tabs;
    /**
     * In milliseconds; used for every pager scroll once the scroller has been replaced.
     */
    private static final int DEFAULT_SCROLL_DURATION = 600;
    private int scrollDuration = DEFAULT_SCROLL_DURATION;

    /**
     * Created on the thread that builds the adapter, so the reset task runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * A single instance, so removeCallbacks can cancel a pending reset before a new one is posted.
     */
    private Runnable resetScrollTask = ScrollResetTask.create(this);

    public ExploreTabIndicatorAdapter(List<ExploreTab> tabs, ViewPager viewPager) {
        this.tabs = tabs;
        this.viewPager = viewPager;

        // replace the ViewPager's scroller so the scroll duration can be controlled
        try {
            // Reads the pager's private scroller field; if the field cannot be found or set, the
            // pager keeps its own scroller and scrollDuration has no effect.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            Scroller mScroller = new FixedDurationScroller(viewPager.getContext());
            scrollerField.set(viewPager, mScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            // ignore
        }
    }

    public void setTabs(List<ExploreTab> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null list gives no titles.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        ExploreTab tab = tabs.get(i);
        String title = tab.getTitle();
        // drop the part of the title starting at "("
        if (title.contains("(")) {
            title = title.substring(0, title.indexOf("("));
        }

        // shorten the title of the special tab to four characters
        if (tab.getDiscoverId() == SPECIAL_TAB_ID && title.length() > 4) {
            // An eight-character special title such as "Football" becomes "Foot...".
            title = title.substring(0, 4) + "...";
        }

        simplePagerTitleView.setText(title);
        // The dimension is read in pixels, so COMPLEX_UNIT_PX applies it without further scaling.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                KratosApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.main_tab_size));
        simplePagerTitleView.setNormalColor(Color.BLACK);
        simplePagerTitleView.setSelectedColor(KratosApplication.getAppContext().getResources().getColor(R.color.main_pink));
        // Each title click scrolls the pager to that title's index.
        simplePagerTitleView.setOnClickListener(TabIndicatorClickListener.create(this, i));
        return simplePagerTitleView;
    }

    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context);
        }

        public FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration argument is discarded; scrollDuration, read when each scroll starts,
            // takes its place, so a value of 0 makes the pager jump.
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // The four-argument form would use the Scroller default, so it is also routed to
            // scrollDuration.
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    void scrollToTab(int position, View view) {
        // jump without animation when skipping more than one page
        if (Math.abs(viewPager.getCurrentItem() - position) > 1) {
            // From item 1, a click on 4 gives a distance of 3: any pending reset is cancelled, the
            // duration drops to 0 for the jump, and a reset is posted 200 ms later; a click on 2
            // gives distance 1 and the default duration.
            handler.removeCallbacks(resetScrollTask);
            scrollDuration = 0;
            handler.postDelayed(resetScrollTask, 200);
        } else {
            scrollDuration = DEFAULT_SCROLL_DURATION;
        }
        // The scroll starts through the replaced scroller, which reads the scrollDuration set just
        // above.
        viewPager.setCurrentItem(position);
    }

    @Override
    public PagerTitleIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineHeight(DisplayUtil.dpToPx(2.0f));
        linePagerIndicator.setLineWidth(DisplayUtil.dpToPx(15.0f));
        linePagerIndicator.setRoundRadius(DisplayUtil.dpToPx(0.0f));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(KratosApplication.getAppContext().getResources().getColor(R.color.main_pink));
        return linePagerIndicator;
    }

    final void resetScrollDuration() {
        // Called by ScrollResetTask after a jump.
        scrollDuration = DEFAULT_SCROLL_DURATION;
    }
}
