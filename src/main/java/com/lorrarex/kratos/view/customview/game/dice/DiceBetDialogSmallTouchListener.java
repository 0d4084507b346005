/*
 * Adapts View.OnTouchListener to DiceBetDialog by sending each touch to onSmallTouch. The dialog's
 * boolean result is returned unchanged, so the dialog decides whether Android treats the event as
 * consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetDialogSmallTouchListener implements View.OnTouchListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogSmallTouchListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return dialog.onSmallTouch(view, motionEvent);
  }

  /**
   * This is the only non-private way to get an instance, because the constructor is private.
   */
  public static View.OnTouchListener create(DiceBetDialog dialog) {
    return new DiceBetDialogSmallTouchListener(dialog);
  }

  private static View.OnTouchListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogSmallTouchListener(dialog);
  }
}
