/*
 * Butter Knife binder for TopNormalItemView. bind delegates to createUnbinder, which returns a new
 * TopNormalItemViewBinding built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopNormalItemView_ViewBinder implements ViewBinder<TopNormalItemView> {
  @Override
  public Unbinder bind(Finder finder, TopNormalItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, TopNormalItemView target, Object source) {
    return new TopNormalItemViewBinding<>(target, finder, source);
  }
}
