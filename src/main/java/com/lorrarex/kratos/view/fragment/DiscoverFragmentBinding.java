/*
 * Fills DiscoverFragment's five view fields from a layout source and clears them again. The
 * constructor looks up each view by id through the ButterKnife Finder, and unbind nulls the same
 * five fields exactly once. The constructor must run before unbind, and the two field lists must
 * be kept in step when a view is added or removed.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.viewpagerindicator.UnderlinePageIndicator;

public class DiscoverFragmentBinding<T extends DiscoverFragment> implements Unbinder {
  protected T target;

  public DiscoverFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A lookup fails with an error naming the quoted field if the id is missing or the view has
    // another class. Fields assigned before the failing one stay set.
    target.followUserTab = finder.findRequiredViewAsType(source, R.id.follow_user_tab, "field 'followUserTab'", TextView.class);
    target.recommendUserTab = finder.findRequiredViewAsType(source, R.id.recommend_user_tab, "field 'recommendUserTab'", TextView.class);
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UnderlinePageIndicator.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.discover_view_pager, "field 'viewPager'", ViewPager.class);
    target.imgSearch = finder.findRequiredViewAsType(source, R.id.main_search_img, "field 'imgSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.followUserTab = null;
    target.recommendUserTab = null;
    target.indicator = null;
    target.viewPager = null;
    target.imgSearch = null;

    this.target = null;
  }
}
