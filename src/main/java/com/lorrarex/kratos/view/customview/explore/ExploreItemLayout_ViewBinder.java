/*
 * Connects ExploreItemLayout to ButterKnife: bind passes the target, finder and source to a new
 * ExploreItemLayoutUnbinder and returns it.
 */
package com.lorrarex.kratos.view.customview.explore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExploreItemLayout_ViewBinder
    implements ViewBinder<ExploreItemLayout> {
  @Override
  public Unbinder bind(Finder finder, ExploreItemLayout target, Object source) {
    return new ExploreItemLayoutUnbinder<>(target, finder, source);
  }
}
