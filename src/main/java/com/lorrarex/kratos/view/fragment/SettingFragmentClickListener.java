/*
 * Routes each click to onBackClick on the SettingFragment captured at construction, passing the
 * clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SettingFragmentClickListener implements View.OnClickListener {
  private final SettingFragment fragment;

  private SettingFragmentClickListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  /**
   * Returns a new listener on every call, and the listener keeps its fragment for as long as the
   * listener itself is referenced.
   */
  public static View.OnClickListener create(SettingFragment fragment) {
    return new SettingFragmentClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SettingFragment fragment) {
    return new SettingFragmentClickListener(fragment);
  }
}
