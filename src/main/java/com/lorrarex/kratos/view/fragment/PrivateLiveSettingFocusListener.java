/*
 * Forwards focus changes, with the new hasFocus flag, to the static
 * PrivateLiveSettingFragment.hideKeyboardOnFocusLost; it holds no state, so getInstance hands out
 * a single shared instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PrivateLiveSettingFocusListener implements View.OnFocusChangeListener {
  private static final PrivateLiveSettingFocusListener INSTANCE = new PrivateLiveSettingFocusListener();

  private PrivateLiveSettingFocusListener() {
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    PrivateLiveSettingFragment.hideKeyboardOnFocusLost(view, hasFocus);
  }

  public static View.OnFocusChangeListener getInstance() {
    return INSTANCE;
  }
}
