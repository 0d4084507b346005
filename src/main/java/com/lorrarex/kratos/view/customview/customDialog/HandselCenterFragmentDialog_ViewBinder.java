package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ButterKnife to HandselCenterFragmentDialog: each bind request creates a
 * HandselCenterFragmentDialogBinder from the target, finder and source, and returns it as the
 * Unbinder.
 */
public final class HandselCenterFragmentDialog_ViewBinder implements ViewBinder<HandselCenterFragmentDialog> {
  @Override
  public Unbinder bind(Finder finder, HandselCenterFragmentDialog target, Object source) {
    return new HandselCenterFragmentDialogBinder<>(target, finder, source);
  }
}
