/*
 * Butter Knife view binder for GameResultCenterDialog. Both bind paths return a
 * GameResultCenterDialogBinder built from the target, the finder and the source, and that binder
 * is the returned Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GameResultCenterDialog_ViewBinder implements ViewBinder<GameResultCenterDialog> {
  @Override
  public Unbinder bind(Finder finder, GameResultCenterDialog target, Object source) {
    return bindDialog(finder, target, source);
  }

  public Unbinder bindDialog(Finder finder, GameResultCenterDialog target, Object source) {
    return new GameResultCenterDialogBinder<>(target, finder, source);
  }
}
