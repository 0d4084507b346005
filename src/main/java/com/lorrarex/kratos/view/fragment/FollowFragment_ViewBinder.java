/*
 * ButterKnife view binder for FollowFragment whose bind hands target, finder and source to a new
 * FollowFragmentSortTimeBinding.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowFragment_ViewBinder implements ViewBinder<FollowFragment> {
  @Override
  public Unbinder bind(Finder finder, FollowFragment target, Object source) {
    return new FollowFragmentSortTimeBinding<>(target, finder, source);
  }
}
