/*
 * Butter Knife binder for DiceBetHisItemView. bind delegates to createUnbinder, which returns a
 * new DiceBetHisItemViewBinding built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiceBetHisItemView_ViewBinder implements ViewBinder<DiceBetHisItemView> {
  @Override
  public Unbinder bind(final Finder finder, final DiceBetHisItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final DiceBetHisItemView target,
      Object source) {
    return new DiceBetHisItemViewBinding<>(target, finder, source);
  }
}
