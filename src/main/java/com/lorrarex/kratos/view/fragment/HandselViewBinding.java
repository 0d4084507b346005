/*
 * Connects the pager, header, tab bar, tab and root views of a HandselFragment layout to its
 * fields. The constructor finds each view by id in source through the Butterknife Finder, with
 * typed lookups for views the fragment uses as a specific class. unbind sets all eleven fields to
 * null and releases target, and a second call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.indicator.PagerIndicator;

public class HandselViewBinding<T extends HandselFragment> implements Unbinder {
  protected T target;

  public HandselViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails unless the view under this id is a support ViewPager.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.content_view_pager, "field 'viewPager'", ViewPager.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
    target.headerTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerTitle'", TextView.class);
    // Untyped lookups for headerBackgroundView, headerView, tabBar and fragmentRootView. These
    // fields take any View but still fail if the id is missing.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.headerView = finder.findRequiredView(source, R.id.header_view, "field 'headerView'");
    target.tabBar = finder.findRequiredView(source, R.id.tab_bar, "field 'tabBar'");
    // The week, month and year tabs must be TextViews in the layout.
    target.weekTab = finder.findRequiredViewAsType(source, R.id.week, "field 'weekTab'", TextView.class);
    target.monthTab = finder.findRequiredViewAsType(source, R.id.month, "field 'monthTab'", TextView.class);
    target.yearTab = finder.findRequiredViewAsType(source, R.id.year, "field 'yearTab'", TextView.class);
    target.fragmentRootView = finder.findRequiredView(source, R.id.hansel_fragment_root_view, "field 'fragmentRootView'");
    // tabView must be a PagerIndicator, or this lookup fails.
    target.tabView = finder.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", PagerIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the eleven fields the constructor set. A field added to the constructor must
    // also be cleared here.
    target.viewPager = null;
    target.back = null;
    target.headerTitle = null;
    target.headerBackgroundView = null;
    target.headerView = null;
    target.tabBar = null;
    target.weekTab = null;
    target.monthTab = null;
    target.yearTab = null;
    target.fragmentRootView = null;
    target.tabView = null;

    // Releasing target lets the fragment be collected even while this binding is still referenced.
    this.target = null;
  }
}
