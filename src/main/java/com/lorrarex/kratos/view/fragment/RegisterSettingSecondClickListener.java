package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Forwards clicks to onSureClick on the fragment and passes the clicked view through
 * unchanged. Each create call builds a new listener.
 */
final class RegisterSettingSecondClickListener implements View.OnClickListener {
  private final RegisterSettingFragment fragment;

  private RegisterSettingSecondClickListener(RegisterSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSureClick(view);
  }

  public static View.OnClickListener create(RegisterSettingFragment fragment) {
    return new RegisterSettingSecondClickListener(fragment);
  }

  private static View.OnClickListener newInstance(RegisterSettingFragment fragment) {
    return new RegisterSettingSecondClickListener(fragment);
  }
}
