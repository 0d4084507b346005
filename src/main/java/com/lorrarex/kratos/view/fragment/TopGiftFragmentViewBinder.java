/*
 * Fills TopGiftFragment's ViewPager, week, month and year tab labels and tab bar fields from the
 * source, then clears them on unbind.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

/**
 * 此代码由 Butterknife 工具自动生成, 不要手动修改
 */

public class TopGiftFragmentViewBinder<T extends TopGiftFragment> implements Unbinder {
  protected T target;

  public TopGiftFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed. If an id is absent or the view has another class,
    // Butterknife fails with an error naming the quoted field, and the fields set before it stay
    // set.
    target.topViewPager = finder.findRequiredViewAsType(source, R.id.top_view_pager, "field 'topViewPager'", ViewPager.class);
    target.weekTab = finder.findRequiredViewAsType(source, R.id.week, "field 'weekTab'", TextView.class);
    target.monthTab = finder.findRequiredViewAsType(source, R.id.month, "field 'monthTab'", TextView.class);
    target.yearTab = finder.findRequiredViewAsType(source, R.id.year, "field 'yearTab'", TextView.class);
    target.tabBar = finder.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topViewPager = null;
    target.weekTab = null;
    target.monthTab = null;
    target.yearTab = null;
    target.tabBar = null;

    // Clearing target makes any later unbind throw.
    this.target = null;
  }
}
