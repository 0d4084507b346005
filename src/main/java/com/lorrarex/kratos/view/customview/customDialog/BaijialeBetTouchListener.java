/*
 * Forwards touch events from a view to the BaijialeBetDialog given to the static create factory,
 * which is the only way in because the constructor is private.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class BaijialeBetTouchListener implements View.OnTouchListener {
  private final BaijialeBetDialog dialog;

  private BaijialeBetTouchListener(BaijialeBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override public boolean onTouch(final View view, final MotionEvent event) {
    // The dialog's boolean result decides whether the touch counts as consumed.
    return dialog.onBetTouch(view, event);
  }

  public static View.OnTouchListener create(final BaijialeBetDialog dialog) {
    return new BaijialeBetTouchListener(dialog);
  }

  private static View.OnTouchListener createInternal(final BaijialeBetDialog dialog) {
    return new BaijialeBetTouchListener(dialog);
  }
}
