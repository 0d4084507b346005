/*
 * Butter Knife binding entry for PrivateLiveSettingDialog: bind hands the target, finder and
 * source to a PrivateLiveSettingDialogBinder, which it returns as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateLiveSettingDialog_ViewBinder implements ViewBinder<PrivateLiveSettingDialog> {
  @Override
  public Unbinder bind(Finder finder, PrivateLiveSettingDialog target, Object source) {
    return new PrivateLiveSettingDialogBinder<>(target, finder, source);
  }
}
