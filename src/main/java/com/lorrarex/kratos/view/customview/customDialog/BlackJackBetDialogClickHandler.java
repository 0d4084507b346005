/*
 * Turns a click on a blackjack bet dialog view into a call to the dialog's onBetButtonClick,
 * passing the clicked view on unchanged; the constructor is private, so instances come from
 * create.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class BlackJackBetDialogClickHandler implements View.OnClickListener {
  /**
   * The dialog that receives every click; fixed when the listener is built.
   */
  private final BlackJackBetDialog dialog;

  private BlackJackBetDialogClickHandler(BlackJackBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onBetButtonClick(view);
  }

  public static View.OnClickListener create(BlackJackBetDialog dialog) {
    return new BlackJackBetDialogClickHandler(dialog);
  }

  private static View.OnClickListener createInstance(BlackJackBetDialog dialog) {
    return new BlackJackBetDialogClickHandler(dialog);
  }
}
