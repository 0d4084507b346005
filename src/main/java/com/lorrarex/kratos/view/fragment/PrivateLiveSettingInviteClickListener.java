/*
 * Routes clicks to PrivateLiveSettingFragment.onInviteClick with the clicked view; create is the
 * only factory and returns a new listener bound to the given fragment each time.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PrivateLiveSettingInviteClickListener implements View.OnClickListener {
  private final PrivateLiveSettingFragment fragment;

  private PrivateLiveSettingInviteClickListener(PrivateLiveSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onInviteClick(view);
  }

  public static View.OnClickListener create(PrivateLiveSettingFragment fragment) {
    return new PrivateLiveSettingInviteClickListener(fragment);
  }
}
