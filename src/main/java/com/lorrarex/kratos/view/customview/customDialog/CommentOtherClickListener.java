package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

/**
 * Clicks call showEmojiPage on the dialog, passing the clicked view.
 */
final class CommentOtherClickListener implements View.OnClickListener {
  private final CommentDialog dialog;

  private CommentOtherClickListener(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(final View view) {
    dialog.showEmojiPage(view);
  }

  /**
   * Each call returns a new listener for the given dialog.
   */
  public static View.OnClickListener create(final CommentDialog dialog) {
    return new CommentOtherClickListener(dialog);
  }

  private static View.OnClickListener createInternal(final CommentDialog dialog) {
    return new CommentOtherClickListener(dialog);
  }
}
