/*
 * Click listener that calls onItemClick on a GameResultCenterDialog with a text and position
 * captured at creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class GameResultItemClickListener implements View.OnClickListener {
  private final GameResultCenterDialog dialog;

  private final String text;

  private final int position;

  private GameResultItemClickListener(GameResultCenterDialog dialog, String text,
      int position) {
    this.dialog = dialog;
    this.text = text;
    this.position = position;
  }

  public static View.OnClickListener create(GameResultCenterDialog dialog, String text,
      int position) {
    return new GameResultItemClickListener(dialog, text, position);
  }

  private static View.OnClickListener newInstance(GameResultCenterDialog dialog, String text,
      int position) {
    return new GameResultItemClickListener(dialog, text, position);
  }

  @Override
  public void onClick(View view) {
    // The captured text and position come before the view; they do not change after creation.
    dialog.onItemClick(text, position, view);
  }
}
