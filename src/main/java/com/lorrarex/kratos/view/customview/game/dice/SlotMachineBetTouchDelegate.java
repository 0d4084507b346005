/*
 * Touch listener that returns whatever onOddTouch of the wrapped SlotMachineBetDialog returns, so
 * that method alone decides whether the event is consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class SlotMachineBetTouchDelegate implements View.OnTouchListener {
  private final SlotMachineBetDialog dialog;

  private SlotMachineBetTouchDelegate(SlotMachineBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // goes straight to the dialog
    return dialog.onOddTouch(v, event);
  }

  /**
   * Each call makes a new listener bound to the given dialog; the constructor is private.
   */
  public static View.OnTouchListener create(SlotMachineBetDialog dialog) {
    return new SlotMachineBetTouchDelegate(dialog);
  }

  private static View.OnTouchListener newInstance(SlotMachineBetDialog dialog) {
    return new SlotMachineBetTouchDelegate(dialog);
  }
}
