/*
 * Shared, stateless focus listener whose single static instance sends each focus change to
 * PrivateLiveSettingDialog.hideKeyboardOnFocusLostCopy. That is a different static handler from
 * the one PrivateLiveSettingFocusListener calls.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PrivateLiveSettingSecondFocusListener implements View.OnFocusChangeListener {
  private static final PrivateLiveSettingSecondFocusListener INSTANCE = new PrivateLiveSettingSecondFocusListener();

  private PrivateLiveSettingSecondFocusListener() {
  }

  public static View.OnFocusChangeListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    PrivateLiveSettingDialog.hideKeyboardOnFocusLostCopy(view, hasFocus);
  }
}
