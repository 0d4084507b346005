/*
 * Binds six views of a HomeFragment's layout (three tab labels, the pager, the more button and the
 * pager indicator) to the fragment's fields, and clears them in unbind. Lookup goes by resource id
 * against source through the Butter Knife Finder. unbind nulls the same six fields and then drops
 * the target, so it runs only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.indicator.PagerIndicator;

public class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and is cast to the declared class; a missing id or a view of another
     * class makes the Finder throw at that field.
     */
    public HomeFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.hotLiveTab = finder.findRequiredViewAsType(source, R.id.hot_live_tab, "field 'hotLiveTab'", TextView.class);
        target.recentLiveTab = finder.findRequiredViewAsType(source, R.id.recent_live_tab, "field 'recentLiveTab'", TextView.class);
        target.followUserTab = finder.findRequiredViewAsType(source, R.id.follow_tab, "field 'followUserTab'", TextView.class);
        target.homeViewPager = finder.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", ViewPager.class);
        target.moreButton = finder.findRequiredViewAsType(source, R.id.main_more_img, "field 'moreButton'", ImageView.class);
        target.tabView = finder.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", PagerIndicator.class);
    }

    @Override
    public void unbind() {
        // After a first unbind the target is null, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.hotLiveTab = null;
        target.recentLiveTab = null;
        target.followUserTab = null;
        target.homeViewPager = null;
        target.moreButton = null;
        target.tabView = null;

        target = null;
    }
}
