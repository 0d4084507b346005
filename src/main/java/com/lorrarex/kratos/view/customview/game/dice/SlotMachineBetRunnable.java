/*
 * Runnable whose only work is calling scrollToTop on the wrapped SlotMachineBetDialog, so the
 * scroll can be queued to run later.
 */
package com.lorrarex.kratos.view.customview.game.dice;

final class SlotMachineBetRunnable implements Runnable {
  private final SlotMachineBetDialog dialog;

  private SlotMachineBetRunnable(SlotMachineBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.scrollToTop();
  }

  /**
   * Each call returns a new runnable; the constructor is private.
   */
  public static Runnable create(SlotMachineBetDialog dialog) {
    return new SlotMachineBetRunnable(dialog);
  }

  private static Runnable newInstance(SlotMachineBetDialog dialog) {
    return new SlotMachineBetRunnable(dialog);
  }
}
