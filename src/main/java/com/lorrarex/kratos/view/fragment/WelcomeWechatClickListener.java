/*
 * Forwards each click to the welcome fragment's onWechatClick, passing the clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WelcomeWechatClickListener implements View.OnClickListener {
  private final WelcomeFragment fragment;

  private WelcomeWechatClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(WelcomeFragment fragment) {
    return new WelcomeWechatClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onWechatClick(view);
  }
}
