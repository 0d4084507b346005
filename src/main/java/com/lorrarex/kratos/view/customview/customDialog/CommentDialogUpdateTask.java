/*
 * Wraps a call to the comment dialog's focusAndShowInput in a Runnable, so the call can be posted
 * and run later by whichever thread executes it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class CommentDialogUpdateTask implements Runnable {
  private final CommentDialog dialog;

  private CommentDialogUpdateTask(CommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    // Runs against the dialog captured at creation, whatever state it is in by then.
    dialog.focusAndShowInput();
  }

  public static Runnable create(CommentDialog dialog) {
    return new CommentDialogUpdateTask(dialog);
  }

  private static Runnable createInstance(CommentDialog dialog) {
    return new CommentDialogUpdateTask(dialog);
  }
}
