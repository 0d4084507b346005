/*
 * Adapts a HappyBullBetDialog handler to View.OnClickListener; each click passes the clicked view
 * to onCancelClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class HappyBullBetRulesClickListener implements android.view.View.OnClickListener {
  private final HappyBullBetDialog dialog;

  private HappyBullBetRulesClickListener(HappyBullBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCancelClick(view);
  }

  /**
   * Returns a new listener per call, each holding a strong reference to the dialog; the
   * constructor is private.
   */
  public static android.view.View.OnClickListener create(HappyBullBetDialog dialog) {
    return new HappyBullBetRulesClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(HappyBullBetDialog dialog) {
    return new HappyBullBetRulesClickListener(dialog);
  }
}
