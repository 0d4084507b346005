/*
 * Click listener that passes a list captured at creation, together with the dialog and the clicked
 * view, to the static GameResultCenterDialog.handleListClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

import java.util.List;

final class GameResultListClickListener implements View.OnClickListener {
  private final GameResultCenterDialog dialog;

  /**
   * A raw List, passed along unchanged and with no type check.
   */
  private final List list;

  private GameResultListClickListener(GameResultCenterDialog dialog, List list) {
    this.dialog = dialog;
    this.list = list;
  }

  public static View.OnClickListener create(GameResultCenterDialog dialog, List list) {
    return new GameResultListClickListener(dialog, list);
  }

  private static View.OnClickListener newInstance(GameResultCenterDialog dialog, List list) {
    return new GameResultListClickListener(dialog, list);
  }

  @Override
  public void onClick(View view) {
    // The dialog is given explicitly because the handler is static.
    GameResultCenterDialog.handleListClick(dialog, list, view);
  }
}
