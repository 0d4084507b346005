/*
 * Sends each click to PrivateLiveSettingFragment.onClearSearchClick with the clicked view; the
 * private constructor leaves create as the only factory, and each call yields a new listener bound
 * to the given fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PrivateLiveSettingActionClickListener implements View.OnClickListener {
  private final PrivateLiveSettingFragment fragment;

  private PrivateLiveSettingActionClickListener(PrivateLiveSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onClearSearchClick(view);
  }

  public static View.OnClickListener create(PrivateLiveSettingFragment fragment) {
    return new PrivateLiveSettingActionClickListener(fragment);
  }
}
