/*
 * ButterKnife binder for WithdrawDetailItemView. bind delegates to createUnbinder, which builds a
 * WithdrawDetailItemViewBinding from the finder, target and source and returns it as the Unbinder
 * for those bindings.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawDetailItemView_ViewBinder implements ViewBinder<WithdrawDetailItemView> {
  @Override
  public Unbinder bind(Finder finder, WithdrawDetailItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, WithdrawDetailItemView target, Object source) {
    return new WithdrawDetailItemViewBinding<>(target, finder, source);
  }
}
