/*
 * ButterKnife binder for OtherSessionDetailItemView. bind delegates to createUnbinder, which
 * builds an OtherSessionDetailItemViewBinding from the target, finder and source and returns it as
 * the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherSessionDetailItemView_ViewBinder implements ViewBinder<OtherSessionDetailItemView> {
  @Override
  public Unbinder bind(Finder finder, OtherSessionDetailItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, OtherSessionDetailItemView target, Object source) {
    return new OtherSessionDetailItemViewBinding<>(target, finder, source);
  }
}
