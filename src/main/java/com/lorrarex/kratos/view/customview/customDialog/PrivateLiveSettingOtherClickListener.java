/*
 * Instances can be built from outside only through create, because the constructor is private.
 * Each one keeps, in a final field, the dialog it was created with, and passes every click on
 * unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

/**
 * Click listener that routes clicks on the bound dialog to onSearchClick with the clicked view.
 */
final class PrivateLiveSettingOtherClickListener implements View.OnClickListener {
  /**
   * The single target for every click this listener receives; it is never reassigned.
   */
  private final PrivateLiveSettingDialog dialog;

  private PrivateLiveSettingOtherClickListener(final PrivateLiveSettingDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingOtherClickListener(dialog);
  }

  private static View.OnClickListener createCopy(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingOtherClickListener(dialog);
  }

  @Override
  public void onClick(final View view) {
    dialog.onSearchClick(view);
  }
}
