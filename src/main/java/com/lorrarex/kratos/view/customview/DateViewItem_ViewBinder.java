/*
 * Butter Knife binder for DateViewItem. bind delegates to createUnbinder, which returns a new
 * DateViewItemBinding built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DateViewItem_ViewBinder implements ViewBinder<DateViewItem> {
  @Override
  public Unbinder bind(final Finder finder, final DateViewItem target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final DateViewItem target, Object source) {
    return new DateViewItemBinding<>(target, finder, source);
  }
}
