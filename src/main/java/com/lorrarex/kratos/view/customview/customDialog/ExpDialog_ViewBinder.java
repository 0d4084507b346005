/*
 * ButterKnife view binder for ExpDialog. bind forwards to createUnbinder, which returns a new
 * ExpDialogBinder constructed from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpDialog_ViewBinder implements ViewBinder<ExpDialog> {
  @Override
  public Unbinder bind(Finder finder, ExpDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ExpDialog target, Object source) {
    return new ExpDialogBinder<>(target, finder, source);
  }
}
