/*
 * Turns a View click into a call to onGenderClick on the given fragment, passing the clicked view
 * through unchanged. Each create call builds a new listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class RegisterSettingFirstClickListener implements View.OnClickListener {
  /**
   * Held for the listener's lifetime, so the fragment stays reachable while a view holds this
   * listener.
   */
  private final RegisterSettingFragment fragment;

  private RegisterSettingFirstClickListener(RegisterSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onGenderClick(view);
  }

  public static View.OnClickListener create(RegisterSettingFragment fragment) {
    return new RegisterSettingFirstClickListener(fragment);
  }

  private static View.OnClickListener newInstance(RegisterSettingFragment fragment) {
    return new RegisterSettingFirstClickListener(fragment);
  }
}
