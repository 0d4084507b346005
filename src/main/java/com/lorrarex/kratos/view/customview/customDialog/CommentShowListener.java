package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

/**
 * When the dialog is shown, this calls showKeyboardDelayed on CommentDialog, passing the shown
 * DialogInterface.
 */
final class CommentShowListener implements DialogInterface.OnShowListener {
  private final CommentDialog dialog;

  private CommentShowListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onShow(final DialogInterface dialogInterface) {
    dialog.showKeyboardDelayed(dialogInterface);
  }

  /**
   * Each call returns a new listener bound to the given dialog.
   */
  public static DialogInterface.OnShowListener create(final CommentDialog dialog) {
    return new CommentShowListener(dialog);
  }

  private static DialogInterface.OnShowListener createInternal(final CommentDialog dialog) {
    return new CommentShowListener(dialog);
  }
}
