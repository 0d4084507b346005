/*
 * ButterKnife ViewBinder for GroupFragment: bind wraps the target, finder and source in a new
 * GroupFragmentViewBinding, which is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupFragment_ViewBinder implements ViewBinder<GroupFragment> {
  @Override
  public Unbinder bind(Finder finder, GroupFragment target, Object source) {
    return new GroupFragmentViewBinding<>(target, finder, source);
  }
}
