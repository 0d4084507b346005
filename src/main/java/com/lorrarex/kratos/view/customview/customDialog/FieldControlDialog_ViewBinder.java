/*
 * ButterKnife view binder for FieldControlDialog. bind forwards to createUnbinder, which returns a
 * new FieldControlDialogBinder constructed from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FieldControlDialog_ViewBinder implements ViewBinder<FieldControlDialog> {
  @Override
  public Unbinder bind(Finder finder, FieldControlDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, FieldControlDialog target, Object source) {
    return new FieldControlDialogBinder<>(target, finder, source);
  }
}
