/*
 * Implements ButterKnife's ViewBinder for RecentFragment by returning a new RecentFragmentBinding
 * built from the finder, target and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecentFragment_ViewBinder implements ViewBinder<RecentFragment> {
  @Override
  public Unbinder bind(Finder finder, RecentFragment target, Object source) {
    return new RecentFragmentBinding<>(target, finder, source);
  }
}
