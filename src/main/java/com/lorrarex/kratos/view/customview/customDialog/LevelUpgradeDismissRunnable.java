/*
 * Wraps LevelUpgradeDialog.dismiss as a Runnable, so the dismissal can be handed to code that runs
 * Runnables.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class LevelUpgradeDismissRunnable implements Runnable {
  private final LevelUpgradeDialog dialog;

  private LevelUpgradeDismissRunnable(LevelUpgradeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.dismiss();
  }

  /**
   * Each runnable keeps a strong reference to the dialog for as long as it is held.
   */
  public static Runnable create(LevelUpgradeDialog dialog) {
    return new LevelUpgradeDismissRunnable(dialog);
  }

  private static Runnable newInstance(LevelUpgradeDialog dialog) {
    return new LevelUpgradeDismissRunnable(dialog);
  }
}
