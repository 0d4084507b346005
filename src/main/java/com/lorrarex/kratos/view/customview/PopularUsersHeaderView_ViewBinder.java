/*
 * Builds the view bindings for a PopularUsersHeaderView: bind hands straight off to bindView,
 * which returns a new PopularUsersHeaderViewBinding for the target, finder and source as the
 * Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopularUsersHeaderView_ViewBinder implements ViewBinder<PopularUsersHeaderView> {
  @Override
  public Unbinder bind(Finder finder, PopularUsersHeaderView target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, PopularUsersHeaderView target, Object source) {
    return new PopularUsersHeaderViewBinding<>(target, finder, source);
  }
}
