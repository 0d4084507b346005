/*
 * Forwards a click to GameHistoryDialog.onConfirmClick on the dialog captured at creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class GameHistoryClickListener implements View.OnClickListener {
  private final GameHistoryDialog dialog;

  private GameHistoryClickListener(GameHistoryDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(GameHistoryDialog dialog) {
    return new GameHistoryClickListener(dialog);
  }

  private static View.OnClickListener newInstance(GameHistoryDialog dialog) {
    return new GameHistoryClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    // No state besides the dialog, so every click takes the same path.
    dialog.onConfirmClick(view);
  }
}
