/*
 * Butter Knife binder for DateMonthViewItem. bind delegates to createUnbinder, which returns a new
 * DateMonthViewItemBinding built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DateMonthViewItem_ViewBinder implements ViewBinder<DateMonthViewItem> {
  @Override
  public Unbinder bind(final Finder finder, final DateMonthViewItem target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final DateMonthViewItem target,
      Object source) {
    return new DateMonthViewItemBinding<>(target, finder, source);
  }
}
