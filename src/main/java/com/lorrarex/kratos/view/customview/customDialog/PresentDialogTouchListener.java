/*
 * Hands each touch event to PresentDialog.onContentTouch and returns its result, which tells
 * Android whether the event was consumed.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class PresentDialogTouchListener implements View.OnTouchListener {
  private final PresentDialog dialog;

  private PresentDialogTouchListener(PresentDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Each call returns a new listener bound to the given dialog, and nothing is shared between
   * instances.
   */
  public static View.OnTouchListener create(PresentDialog dialog) {
    return new PresentDialogTouchListener(dialog);
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return dialog.onContentTouch(view, motionEvent);
  }
}
