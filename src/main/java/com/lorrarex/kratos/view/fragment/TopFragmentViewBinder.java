/*
 * Looks up the back icon, three tab labels and the ViewPager in the given source and stores them
 * in TopFragment's fields. unbind nulls the same fields and the binder's own target.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

/**
 * 此代码由 Butterknife 工具自动生成, 不要手动修改
 */

public class TopFragmentViewBinder<T extends TopFragment> implements Unbinder {
  protected T target;

  public TopFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes Butterknife fail
    // with an error naming the quoted field.
    target.imgBack = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'imgBack'", ImageView.class);
    target.topFansTab = finder.findRequiredViewAsType(source, R.id.top_fans_tab, "field 'topFansTab'", TextView.class);
    target.topGiftToMeTab = finder.findRequiredViewAsType(source, R.id.top_gift_to_me_tab, "field 'topGiftToMeTab'", TextView.class);
    target.topGiftToMeOtherTab = finder.findRequiredViewAsType(source, R.id.top_gift_to_me_other_tab, "field 'topGiftToMeOtherTab'", TextView.class);
    target.topViewPager = finder.findRequiredViewAsType(source, R.id.top_view_pager, "field 'topViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.topFansTab = null;
    target.topGiftToMeTab = null;
    target.topGiftToMeOtherTab = null;
    target.topViewPager = null;

    this.target = null;
  }
}
