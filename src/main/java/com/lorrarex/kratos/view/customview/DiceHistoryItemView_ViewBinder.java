/*
 * Butter Knife binder for DiceHistoryItemView. bind delegates to createUnbinder, which returns a
 * new DiceHistoryItemViewBinding built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiceHistoryItemView_ViewBinder implements ViewBinder<DiceHistoryItemView> {
  @Override
  public Unbinder bind(final Finder finder, final DiceHistoryItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final DiceHistoryItemView target,
      Object source) {
    return new DiceHistoryItemViewBinding<>(target, finder, source);
  }
}
