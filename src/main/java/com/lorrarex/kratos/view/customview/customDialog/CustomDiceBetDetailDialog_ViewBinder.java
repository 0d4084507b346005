/*
 * Connects ButterKnife binding for CustomDiceBetDetailDialog: bind hands target, finder and source
 * to a CustomDiceBetDetailDialog_Unbinder and returns it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomDiceBetDetailDialog_ViewBinder implements ViewBinder<CustomDiceBetDetailDialog> {
  @Override
  public Unbinder bind(Finder finder, CustomDiceBetDetailDialog target, Object source) {
    return new CustomDiceBetDetailDialog_Unbinder<>(target, finder, source);
  }
}
