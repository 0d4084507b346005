/*
 * Adapts GameTexasHistoryDialog's card-contrast handler to View.OnClickListener; each click passes
 * the clicked view to onCardContrastClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class GameTexasHistoryCardContrastClickListener implements android.view.View.OnClickListener {
  private final GameTexasHistoryDialog dialog;

  private GameTexasHistoryCardContrastClickListener(GameTexasHistoryDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCardContrastClick(view);
  }

  /**
   * Returns a new listener per call, each holding a strong reference to the dialog; the private
   * constructor leaves this as the way to build one.
   */
  public static android.view.View.OnClickListener create(GameTexasHistoryDialog dialog) {
    return new GameTexasHistoryCardContrastClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(GameTexasHistoryDialog dialog) {
    return new GameTexasHistoryCardContrastClickListener(dialog);
  }
}
