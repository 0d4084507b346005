/*
 * Passes each click on a view to CommentDialog.toggleInputType along with the clicked view;
 * instances come from the static create factory, since the constructor is private.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CommentActionClickListener implements View.OnClickListener {
  private final CommentDialog dialog;

  private CommentActionClickListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(final View view) {
    dialog.toggleInputType(view);
  }

  public static View.OnClickListener create(final CommentDialog dialog) {
    return new CommentActionClickListener(dialog);
  }

  private static View.OnClickListener createInternal(final CommentDialog dialog) {
    return new CommentActionClickListener(dialog);
  }
}
