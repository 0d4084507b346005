/*
 * Forwards each click to the welcome fragment's gotoAccess, passing the clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WelcomeAccessClickListener implements View.OnClickListener {
  private final WelcomeFragment fragment;

  private WelcomeAccessClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(WelcomeFragment fragment) {
    return new WelcomeAccessClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.gotoAccess(view);
  }
}
