/*
 * Forwards clicks to PrivateLiveSettingFragment.onSearchClick, not onSearchBarClick, with the
 * clicked view; it is built only through create, and each call gives a new listener for the given
 * fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PrivateLiveSettingToggleClickListener implements View.OnClickListener {
  private final PrivateLiveSettingFragment fragment;

  private PrivateLiveSettingToggleClickListener(PrivateLiveSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSearchClick(view);
  }

  public static View.OnClickListener create(PrivateLiveSettingFragment fragment) {
    return new PrivateLiveSettingToggleClickListener(fragment);
  }
}
