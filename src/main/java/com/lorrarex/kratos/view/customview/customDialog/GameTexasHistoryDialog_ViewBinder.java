/*
 * Connects ButterKnife to GameTexasHistoryDialog: each bind request creates a
 * GameTexasHistoryDialogBinder from the target, finder and source, and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameTexasHistoryDialog_ViewBinder implements ViewBinder<GameTexasHistoryDialog> {
  @Override
  public Unbinder bind(Finder finder, GameTexasHistoryDialog target, Object source) {
    return new GameTexasHistoryDialogBinder<>(target, finder, source);
  }
}
