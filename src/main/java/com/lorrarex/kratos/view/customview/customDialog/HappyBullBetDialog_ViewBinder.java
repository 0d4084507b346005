package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ButterKnife to HappyBullBetDialog: each bind request creates a HappyBullBetDialogBinder
 * from the target, finder and source, and returns it.
 */
public final class HappyBullBetDialog_ViewBinder implements ViewBinder<HappyBullBetDialog> {
  @Override
  public Unbinder bind(Finder finder, HappyBullBetDialog target, Object source) {
    return new HappyBullBetDialogBinder<>(target, finder, source);
  }
}
