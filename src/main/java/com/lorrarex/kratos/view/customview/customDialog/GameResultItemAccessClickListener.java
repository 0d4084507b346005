/*
 * Click listener for one result item. It stores a text and a position at creation and hands them,
 * with the dialog and the clicked view, to the static GameResultCenterDialog.handleItemClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class GameResultItemAccessClickListener implements View.OnClickListener {
  private final GameResultCenterDialog dialog;

  private final String text;

  /**
   * Fixed when the listener is made, so a listener reused after the items move still reports its
   * original position.
   */
  private final int position;

  private GameResultItemAccessClickListener(GameResultCenterDialog dialog, String text,
      int position) {
    this.dialog = dialog;
    this.text = text;
    this.position = position;
  }

  public static View.OnClickListener create(GameResultCenterDialog dialog, String text,
      int position) {
    return new GameResultItemAccessClickListener(dialog, text, position);
  }

  private static View.OnClickListener newInstance(GameResultCenterDialog dialog, String text,
      int position) {
    return new GameResultItemAccessClickListener(dialog, text, position);
  }

  @Override
  public void onClick(View view) {
    // Static route; GameResultItemClickListener sends the same values to an instance method.
    GameResultCenterDialog.handleItemClick(dialog, text, position, view);
  }
}
