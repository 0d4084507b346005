/*
 * Passes each click on a view to CommentDialog.onSendClicked with the clicked view; the private
 * constructor leaves the static create factory as the way to build one.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {
  private final CommentDialog dialog;

  private CommentClickListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(final View view) {
    dialog.onSendClicked(view);
  }

  public static View.OnClickListener create(final CommentDialog dialog) {
    return new CommentClickListener(dialog);
  }

  private static View.OnClickListener createInternal(final CommentDialog dialog) {
    return new CommentClickListener(dialog);
  }
}
