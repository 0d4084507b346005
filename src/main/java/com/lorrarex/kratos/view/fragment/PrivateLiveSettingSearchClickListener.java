/*
 * Sends each click to PrivateLiveSettingFragment.onSearchBarClick with the clicked view; the
 * private constructor leaves create as the only factory, and it returns a new instance on every
 * call.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PrivateLiveSettingSearchClickListener implements View.OnClickListener {
  private final PrivateLiveSettingFragment fragment;

  private PrivateLiveSettingSearchClickListener(PrivateLiveSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSearchBarClick(view);
  }

  public static View.OnClickListener create(PrivateLiveSettingFragment fragment) {
    return new PrivateLiveSettingSearchClickListener(fragment);
  }
}
