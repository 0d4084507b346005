/*
 * Adapts GameTexasHistoryDialog's my-coin handler to View.OnClickListener; each click passes the
 * clicked view to onMyCoinClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class GameTexasHistoryMyCoinClickListener implements android.view.View.OnClickListener {
  private final GameTexasHistoryDialog dialog;

  private GameTexasHistoryMyCoinClickListener(GameTexasHistoryDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onMyCoinClick(view);
  }

  /**
   * Returns a new listener per call, each holding a strong reference to the dialog; the
   * constructor is private.
   */
  public static android.view.View.OnClickListener create(GameTexasHistoryDialog dialog) {
    return new GameTexasHistoryMyCoinClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(GameTexasHistoryDialog dialog) {
    return new GameTexasHistoryMyCoinClickListener(dialog);
  }
}
