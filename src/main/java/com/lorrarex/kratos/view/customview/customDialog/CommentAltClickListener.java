/*
 * Passes each click on a view to CommentDialog.showTextPage along with the clicked view; instances
 * come from the static create factory, since the constructor is private.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CommentAltClickListener implements View.OnClickListener {
  private final CommentDialog dialog;

  private CommentAltClickListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(final View view) {
    dialog.showTextPage(view);
  }

  public static View.OnClickListener create(final CommentDialog dialog) {
    return new CommentAltClickListener(dialog);
  }

  private static View.OnClickListener createInternal(final CommentDialog dialog) {
    return new CommentAltClickListener(dialog);
  }
}
