/*
 * Adapts View.OnTouchListener to DiceBetDialog. Each touch on the view it is set on is passed to
 * onBetPoint1Touch, and that method's boolean tells Android whether the event was consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetDialogBetPoint1TouchListener implements View.OnTouchListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogBetPoint1TouchListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return dialog.onBetPoint1Touch(view, motionEvent);
  }

  /**
   * This is the only non-private way to build the listener, because the constructor is private.
   */
  public static View.OnTouchListener create(DiceBetDialog dialog) {
    return new DiceBetDialogBetPoint1TouchListener(dialog);
  }

  private static View.OnTouchListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogBetPoint1TouchListener(dialog);
  }
}
