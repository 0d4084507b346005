/*
 * Returns a new SessionDetailItemViewBinding for the target, the finder and the source, as the
 * Unbinder that ButterKnife uses later to release those bindings.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that hands view binding to SessionDetailItemViewBinding.
 */
public final class SessionDetailItemView_ViewBinder implements ViewBinder<SessionDetailItemView> {
  @Override
  public Unbinder bind(Finder finder, SessionDetailItemView target, Object source) {
    return new SessionDetailItemViewBinding<>(target, finder, source);
  }
}
