/*
 * Adapts GameTexasHistoryDialog's close handler to View.OnClickListener; each click passes the
 * clicked view to onCloseClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class GameTexasHistoryCloseClickListener implements android.view.View.OnClickListener {
  private final GameTexasHistoryDialog dialog;

  private GameTexasHistoryCloseClickListener(GameTexasHistoryDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCloseClick(view);
  }

  /**
   * Returns a new listener per call, each holding a strong reference to the dialog; the
   * constructor is private.
   */
  public static android.view.View.OnClickListener create(GameTexasHistoryDialog dialog) {
    return new GameTexasHistoryCloseClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(GameTexasHistoryDialog dialog) {
    return new GameTexasHistoryCloseClickListener(dialog);
  }
}
