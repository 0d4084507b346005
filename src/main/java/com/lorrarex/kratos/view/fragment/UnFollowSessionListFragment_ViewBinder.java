/*
 * Gives ButterKnife a ViewBinder for UnFollowSessionListFragment that passes target, finder and
 * source to a new UnFollowSessionListFragmentViewBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnFollowSessionListFragment_ViewBinder
    implements ViewBinder<UnFollowSessionListFragment> {
  @Override
  public Unbinder bind(Finder finder, UnFollowSessionListFragment target, Object source) {
    return new UnFollowSessionListFragmentViewBinder<>(target, finder, source);
  }
}
