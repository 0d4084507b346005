/*
 * Each instance is bound through a final field to the one dialog given to create, which is the
 * only way to build it from outside. Every click is handed over with its view, without filtering
 * or debouncing.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

/**
 * Click listener that routes clicks on the bound dialog to onConfirmClick with the clicked view.
 */
final class PrivateLiveSettingThirdClickListener implements View.OnClickListener {
  private final PrivateLiveSettingDialog dialog;

  private PrivateLiveSettingThirdClickListener(final PrivateLiveSettingDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingThirdClickListener(dialog);
  }

  private static View.OnClickListener createCopy(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingThirdClickListener(dialog);
  }

  @Override
  public void onClick(final View view) {
    dialog.onConfirmClick(view);
  }
}
