/*
 * Adapts View.OnTouchListener to DiceBetDialog. Each touch on the attached view goes to
 * onBetPoint2Touch, and that method's boolean result decides whether Android treats the event as
 * consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class DiceBetDialogBetPoint2TouchListener implements View.OnTouchListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogBetPoint2TouchListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return dialog.onBetPoint2Touch(view, motionEvent);
  }

  /**
   * This is the only non-private way to get an instance, because the constructor is private.
   */
  public static View.OnTouchListener create(DiceBetDialog dialog) {
    return new DiceBetDialogBetPoint2TouchListener(dialog);
  }

  private static View.OnTouchListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogBetPoint2TouchListener(dialog);
  }
}
