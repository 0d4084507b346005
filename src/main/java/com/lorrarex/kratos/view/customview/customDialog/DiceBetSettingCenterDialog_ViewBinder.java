/*
 * Connects ButterKnife's bind call for DiceBetSettingCenterDialog to
 * DiceBetSettingCenterDialogBinder, which receives the target, finder and source and is returned
 * as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiceBetSettingCenterDialog_ViewBinder implements ViewBinder<DiceBetSettingCenterDialog> {
  @Override
  public Unbinder bind(Finder finder, DiceBetSettingCenterDialog target, Object source) {
    return new DiceBetSettingCenterDialogBinder<>(target, finder, source);
  }
}
