/*
 * Forwards dialog cancellation to CommentDialog.CommentDialogBuilder.onCancel with the same
 * DialogInterface, so the builder rather than the dialog handles it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class CommentCancelListener implements DialogInterface.OnCancelListener {
  /**
   * Holds the builder, not a dialog, because the cancel handling lives on the builder.
   */
  private final CommentDialog.CommentDialogBuilder listener;

  private CommentCancelListener(CommentDialog.CommentDialogBuilder listener) {
    this.listener = listener;
  }

  @Override public void onCancel(final DialogInterface dialogInterface) {
    listener.onCancel(dialogInterface);
  }

  public static DialogInterface.OnCancelListener create(final
      CommentDialog.CommentDialogBuilder listener) {
    return new CommentCancelListener(listener);
  }

  private static DialogInterface.OnCancelListener createInternal(final
      CommentDialog.CommentDialogBuilder listener) {
    return new CommentCancelListener(listener);
  }
}
