/*
 * Adapts View.OnTouchListener to DiceBetDialog by sending each touch to onBetPoint4Touch. The
 * dialog's boolean result is returned unchanged, so the dialog decides whether Android treats the
 * event as consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetDialogTouchDelegateListener implements View.OnTouchListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogTouchDelegateListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return dialog.onBetPoint4Touch(view, motionEvent);
  }

  /**
   * This is the only non-private way to get an instance, because the constructor is private.
   */
  public static View.OnTouchListener create(DiceBetDialog dialog) {
    return new DiceBetDialogTouchDelegateListener(dialog);
  }

  private static View.OnTouchListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogTouchDelegateListener(dialog);
  }
}
