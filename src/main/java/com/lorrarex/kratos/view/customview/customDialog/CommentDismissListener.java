package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

/**
 * Forwards dialog dismissal to CommentDialog.onDialogDismissed along with the same
 * DialogInterface.
 */
final class CommentDismissListener implements DialogInterface.OnDismissListener {
  private final CommentDialog dialog;

  private CommentDismissListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onDismiss(final DialogInterface dialogInterface) {
    dialog.onDialogDismissed(dialogInterface);
  }

  /**
   * Each call returns a new listener bound to the given dialog.
   */
  public static DialogInterface.OnDismissListener create(final CommentDialog dialog) {
    return new CommentDismissListener(dialog);
  }

  private static DialogInterface.OnDismissListener createInternal(final CommentDialog dialog) {
    return new CommentDismissListener(dialog);
  }
}
