/*
 * Adapts View.OnClickListener to AuthenticationFragment: create wraps one fragment, and each click
 * hands the clicked view to that fragment's onBackClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AuthenticationBackClickListener implements View.OnClickListener {
  private final AuthenticationFragment fragment;

  private AuthenticationBackClickListener(AuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  /**
   * Each call builds a new listener that holds a strong reference to the given fragment for as
   * long as a view keeps the listener.
   */
  public static View.OnClickListener create(AuthenticationFragment fragment) {
    return new AuthenticationBackClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AuthenticationFragment fragment) {
    return new AuthenticationBackClickListener(fragment);
  }
}
