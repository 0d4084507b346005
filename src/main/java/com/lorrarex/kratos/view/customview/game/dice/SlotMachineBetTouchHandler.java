/*
 * Touch listener that returns whatever onDoubleTouch of the wrapped SlotMachineBetDialog returns,
 * so that method decides whether the event is consumed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.MotionEvent;
import android.view.View;

final class SlotMachineBetTouchHandler implements View.OnTouchListener {
  private final SlotMachineBetDialog dialog;

  private SlotMachineBetTouchHandler(SlotMachineBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return dialog.onDoubleTouch(v, event);
  }

  /**
   * Each call makes a new listener bound to the given dialog; the constructor is private.
   */
  public static View.OnTouchListener create(SlotMachineBetDialog dialog) {
    return new SlotMachineBetTouchHandler(dialog);
  }

  private static View.OnTouchListener newInstance(SlotMachineBetDialog dialog) {
    return new SlotMachineBetTouchHandler(dialog);
  }
}
