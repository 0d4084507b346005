package com.lorrarex.kratos.view.customview.customDialog;

/**
 * Lets a dismiss be posted or scheduled as a Runnable without holding an anonymous class.
 */
final class ExpDialogDismissRunnable implements Runnable {
  private final ExpDialog dialog;

  private ExpDialogDismissRunnable(ExpDialog dialog) {
    this.dialog = dialog;
  }

  public static Runnable create(ExpDialog dialog) {
    return new ExpDialogDismissRunnable(dialog);
  }

  private static Runnable newInstance(ExpDialog dialog) {
    return new ExpDialogDismissRunnable(dialog);
  }

  /**
   * Allows state loss: the delay may end after the activity saved its state (app in background).
   */
  @Override
  public void run() {
    dialog.dismissAllowingStateLoss();
  }
}
