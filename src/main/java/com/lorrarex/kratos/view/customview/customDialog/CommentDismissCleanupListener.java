package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

/**
 * A second dismiss handler that calls saveDraft on dismissal, separate from
 * CommentDismissListener.
 */
final class CommentDismissCleanupListener implements DialogInterface.OnDismissListener {
  private final CommentDialog dialog;

  private CommentDismissCleanupListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onDismiss(final DialogInterface dialogInterface) {
    dialog.saveDraft(dialogInterface);
  }

  /**
   * Each call returns a new listener for the given dialog.
   */
  public static DialogInterface.OnDismissListener create(final CommentDialog dialog) {
    return new CommentDismissCleanupListener(dialog);
  }

  private static DialogInterface.OnDismissListener createInternal(final CommentDialog dialog) {
    return new CommentDismissCleanupListener(dialog);
  }
}
