/*
 * Forwards each click to the welcome fragment's onWeiboClick, passing the clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WelcomeWeiboClickListener implements View.OnClickListener {
  private final WelcomeFragment fragment;

  private WelcomeWeiboClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(WelcomeFragment fragment) {
    return new WelcomeWeiboClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onWeiboClick(view);
  }
}
