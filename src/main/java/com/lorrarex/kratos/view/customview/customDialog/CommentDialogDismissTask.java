/*
 * Wraps a call to the comment dialog's showInput in a Runnable, so it can be posted and run later
 * by whichever thread executes it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class CommentDialogDismissTask implements Runnable {
  private final CommentDialog dialog;

  private CommentDialogDismissTask(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    // Runs against the dialog captured at creation, whatever state it is in by then.
    dialog.showInput();
  }

  public static Runnable create(CommentDialog dialog) {
    return new CommentDialogDismissTask(dialog);
  }

  private static Runnable createInstance(CommentDialog dialog) {
    return new CommentDialogDismissTask(dialog);
  }
}
