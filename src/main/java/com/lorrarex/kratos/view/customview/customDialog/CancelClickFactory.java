/*
 * Forwards a view click to the bet dialog's onCancelClick and passes the clicked view through
 * unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CancelClickFactory implements View.OnClickListener {
  private final BaijialeBetDialog dialog;

  private CancelClickFactory(BaijialeBetDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Each call returns a new listener holding its own dialog reference. The private constructor
   * makes this the only way to get one.
   */
  public static View.OnClickListener create(BaijialeBetDialog dialog) {
    return new CancelClickFactory(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.onCancelClick(view);
  }
}
