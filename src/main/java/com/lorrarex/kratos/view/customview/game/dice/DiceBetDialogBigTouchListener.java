/*
 * Adapts View.OnTouchListener to DiceBetDialog by sending each touch to onBigTouch. The dialog's
 * boolean result is returned as is, so the dialog decides whether the event is consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetDialogBigTouchListener implements View.OnTouchListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogBigTouchListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return dialog.onBigTouch(view, motionEvent);
  }

  /**
   * This is the only non-private way to get an instance, because the constructor is private.
   */
  public static View.OnTouchListener create(DiceBetDialog dialog) {
    return new DiceBetDialogBigTouchListener(dialog);
  }

  private static View.OnTouchListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogBigTouchListener(dialog);
  }
}
