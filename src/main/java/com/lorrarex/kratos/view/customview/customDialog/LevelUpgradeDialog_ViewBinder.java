package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ButterKnife to LevelUpgradeDialog: each bind request creates a LevelUpgradeDialogBinder
 * from the target, finder and source, and returns it.
 */
public final class LevelUpgradeDialog_ViewBinder implements ViewBinder<LevelUpgradeDialog> {
  @Override
  public Unbinder bind(Finder finder, LevelUpgradeDialog target, Object source) {
    return new LevelUpgradeDialogBinder<>(target, finder, source);
  }
}
