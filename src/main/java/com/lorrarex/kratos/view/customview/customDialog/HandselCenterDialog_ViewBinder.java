/*
 * Connects ButterKnife to HandselCenterDialog: each bind request creates a
 * HandselCenterDialogBinder holding the target, finder and source, and returns it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HandselCenterDialog_ViewBinder implements ViewBinder<HandselCenterDialog> {
  @Override
  public Unbinder bind(Finder finder, HandselCenterDialog target, Object source) {
    // The returned Unbinder is what a caller uses to release these bindings.
    return new HandselCenterDialogBinder<>(target, finder, source);
  }
}
