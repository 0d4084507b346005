/*
 * Forwards a click to the static GameResultCenterDialog.handleConfirmClick, passing the captured
 * dialog explicitly.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class GameResultClickListener implements View.OnClickListener {
  private final GameResultCenterDialog dialog;

  private GameResultClickListener(GameResultCenterDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(GameResultCenterDialog dialog) {
    return new GameResultClickListener(dialog);
  }

  private static View.OnClickListener newInstance(GameResultCenterDialog dialog) {
    return new GameResultClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    // A static call with the dialog as argument; the listener itself holds no other state.
    GameResultCenterDialog.handleConfirmClick(dialog, view);
  }
}
