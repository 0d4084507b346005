/*
 * Forwards each click to the welcome fragment's onPhoneClick, passing the clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WelcomePhoneClickListener implements View.OnClickListener {
  private final WelcomeFragment fragment;

  private WelcomePhoneClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a separate listener bound to that fragment.
   */
  public static View.OnClickListener create(WelcomeFragment fragment) {
    return new WelcomePhoneClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onPhoneClick(view);
  }
}
