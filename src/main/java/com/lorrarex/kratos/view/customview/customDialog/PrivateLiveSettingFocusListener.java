/*
 * Stateless focus listener shared through one static instance. Each focus change, with its view
 * and hasFocus flag, goes to the static PrivateLiveSettingDialog.hideKeyboardOnFocusLost, so no
 * dialog reference is held.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PrivateLiveSettingFocusListener implements View.OnFocusChangeListener {
  private static final PrivateLiveSettingFocusListener INSTANCE = new PrivateLiveSettingFocusListener();

  private PrivateLiveSettingFocusListener() {
  }

  public static View.OnFocusChangeListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    PrivateLiveSettingDialog.hideKeyboardOnFocusLost(view, hasFocus);
  }
}
