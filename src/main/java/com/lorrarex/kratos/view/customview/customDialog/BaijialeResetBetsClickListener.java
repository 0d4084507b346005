/*
 * Adapts a view click into a call to resetAllBets on the BaijialeBetDialog captured at creation,
 * passing the clicked view through; callers get an instance from create.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class BaijialeResetBetsClickListener implements View.OnClickListener {
  /**
   * Dialog that receives every click; it is set once in the private constructor.
   */
  private final BaijialeBetDialog dialog;

  private BaijialeResetBetsClickListener(BaijialeBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.resetAllBets(view);
  }

  public static View.OnClickListener create(BaijialeBetDialog dialog) {
    return new BaijialeResetBetsClickListener(dialog);
  }

  private static View.OnClickListener newInstance(BaijialeBetDialog dialog) {
    return new BaijialeResetBetsClickListener(dialog);
  }
}
