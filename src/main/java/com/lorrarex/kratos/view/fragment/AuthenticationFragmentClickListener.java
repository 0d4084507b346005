/*
 * Click listener that holds one AuthenticationFragment and, on each click, passes that fragment
 * and the clicked view to the static AuthenticationFragment.onAuthenticationClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AuthenticationFragmentClickListener implements View.OnClickListener {
  private final AuthenticationFragment fragment;

  private AuthenticationFragmentClickListener(AuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AuthenticationFragment fragment) {
    return new AuthenticationFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    AuthenticationFragment.onAuthenticationClick(fragment, view);
  }
}
