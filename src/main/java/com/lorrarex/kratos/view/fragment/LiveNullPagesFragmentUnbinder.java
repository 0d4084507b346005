/*
 * Butter Knife unbinder for LiveNullPagesFragment. It binds the fragment's one view,
 * livesViewPager, as a CanChangeScrollStateViewPager found by id in source, and clears it again in
 * unbind.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.CanChangeScrollStateViewPager;

public class LiveNullPagesFragmentUnbinder<T extends LiveNullPagesFragment> implements Unbinder {
  protected T target;

  public LiveNullPagesFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.livesViewPager = finder.findRequiredViewAsType(source, R.id.lives_view_pager, "field 'livesViewPager'", CanChangeScrollStateViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.livesViewPager = null;

    this.target = null;
  }
}
