/*
 * Runnable that, when run, calls handleItemClick on the stored SlotMachineBetDialog$3 with the
 * view captured at creation, so the call can run later with that same view.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class SlotMachineBetItemClickRunnable implements Runnable {
  private final SlotMachineBetDialog$3 dialog;

  private final View view;

  private SlotMachineBetItemClickRunnable(SlotMachineBetDialog$3 dialog, View view) {
    this.dialog = dialog;
    this.view = view;
  }

  @Override
  public void run() {
    dialog.handleItemClick(view);
  }

  /**
   * Each call builds a new runnable; the constructor is private, so this is the way to make one.
   */
  public static Runnable create(SlotMachineBetDialog$3 dialog, View view) {
    return new SlotMachineBetItemClickRunnable(dialog, view);
  }

  private static Runnable newInstance(SlotMachineBetDialog$3 dialog, View view) {
    return new SlotMachineBetItemClickRunnable(dialog, view);
  }
}
