/*
 * Adapts BaijialeBetDialog's bet-button handler to View.OnClickListener, forwarding the clicked
 * view unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class BaijialeBetButtonClickListener implements android.view.View.OnClickListener {
  private final BaijialeBetDialog dialog;

  private BaijialeBetButtonClickListener(BaijialeBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onBetButtonClick(view);
  }

  /**
   * Each call returns a new listener holding a strong reference to the dialog; the constructor is
   * private, so this is the way to build one.
   */
  public static android.view.View.OnClickListener create(BaijialeBetDialog dialog) {
    return new BaijialeBetButtonClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(BaijialeBetDialog dialog) {
    return new BaijialeBetButtonClickListener(dialog);
  }
}
