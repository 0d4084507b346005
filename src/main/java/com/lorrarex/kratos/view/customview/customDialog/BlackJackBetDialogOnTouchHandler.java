/*
 * Forwards each touch event on a view to the blackjack bet dialog's onNormalBetTouch and returns
 * its result unchanged. Android treats true as the event being consumed, so that method alone
 * decides whether the view's own touch handling still runs.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class BlackJackBetDialogOnTouchHandler implements View.OnTouchListener {
  private final BlackJackBetDialog dialog;

  private BlackJackBetDialogOnTouchHandler(BlackJackBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The dialog's answer is returned as is, with no default of its own.
    return dialog.onNormalBetTouch(view, event);
  }

  public static View.OnTouchListener create(BlackJackBetDialog dialog) {
    return new BlackJackBetDialogOnTouchHandler(dialog);
  }

  private static View.OnTouchListener createInstance(BlackJackBetDialog dialog) {
    return new BlackJackBetDialogOnTouchHandler(dialog);
  }
}
