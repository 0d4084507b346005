/*
 * Forwards each touch event to the comment dialog's onBackgroundTouch and returns its result
 * unchanged. A true result tells Android the event was consumed, so the view's own touch handling
 * is skipped.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class CommentDialogTouchListener implements View.OnTouchListener {
  private final CommentDialog dialog;

  private CommentDialogTouchListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The dialog's answer is returned as is, with no default of its own.
    return dialog.onBackgroundTouch(view, event);
  }

  public static View.OnTouchListener create(CommentDialog dialog) {
    return new CommentDialogTouchListener(dialog);
  }

  private static View.OnTouchListener createInstance(CommentDialog dialog) {
    return new CommentDialogTouchListener(dialog);
  }
}
