/*
 * Forwards each touch event to CommentDialog's static onCommentEditTouch, passing the held dialog
 * as an explicit argument, and returns that method's result. A true result tells Android the event
 * was consumed.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class CommentDialogTouchDelegate implements View.OnTouchListener {
  private final CommentDialog dialog;

  private CommentDialogTouchDelegate(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Static call, so the dialog instance travels as the first argument, not as the receiver.
    return CommentDialog.onCommentEditTouch(dialog, view, event);
  }

  public static View.OnTouchListener create(CommentDialog dialog) {
    return new CommentDialogTouchDelegate(dialog);
  }

  private static View.OnTouchListener createInstance(CommentDialog dialog) {
    return new CommentDialogTouchDelegate(dialog);
  }
}
