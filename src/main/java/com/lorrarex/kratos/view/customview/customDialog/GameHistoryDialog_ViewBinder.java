/*
 * ButterKnife view binder for GameHistoryDialog. bind forwards to createUnbinder, which returns a
 * new GameHistoryDialogBinder constructed from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameHistoryDialog_ViewBinder implements ViewBinder<GameHistoryDialog> {
  @Override
  public Unbinder bind(Finder finder, GameHistoryDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, GameHistoryDialog target, Object source) {
    return new GameHistoryDialogBinder<>(target, finder, source);
  }
}
