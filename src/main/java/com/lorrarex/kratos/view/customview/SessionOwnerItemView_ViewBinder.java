/*
 * Returns a new SessionOwnerItemViewBinding for the target, the finder and the source, as the
 * Unbinder that ButterKnife uses later to release those bindings.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that hands view binding to SessionOwnerItemViewBinding.
 */
public final class SessionOwnerItemView_ViewBinder implements ViewBinder<SessionOwnerItemView> {
  @Override
  public Unbinder bind(Finder finder, SessionOwnerItemView target, Object source) {
    return new SessionOwnerItemViewBinding<>(target, finder, source);
  }
}
