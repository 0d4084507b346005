/*
 * Forwards clicks to RegisterSettingFragment.onHeadviewClick with the clicked view; create, the
 * only factory, makes a new listener for the given fragment each time.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class RegisterSettingClickListener implements View.OnClickListener {
  private final RegisterSettingFragment fragment;

  private RegisterSettingClickListener(RegisterSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onHeadviewClick(view);
  }

  public static View.OnClickListener create(RegisterSettingFragment fragment) {
    return new RegisterSettingClickListener(fragment);
  }
}
