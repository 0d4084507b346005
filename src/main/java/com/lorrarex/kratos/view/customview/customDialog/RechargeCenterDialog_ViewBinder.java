/*
 * Butter Knife binding entry for RechargeCenterDialog: bind hands the target, finder and source to
 * a RechargeCenterDialogBinding, which it returns as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeCenterDialog_ViewBinder implements ViewBinder<RechargeCenterDialog> {
  @Override
  public Unbinder bind(Finder finder, RechargeCenterDialog target, Object source) {
    return new RechargeCenterDialogBinding<>(target, finder, source);
  }
}
