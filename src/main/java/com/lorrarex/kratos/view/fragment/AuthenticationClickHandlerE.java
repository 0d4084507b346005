/*
 * Turns a click on any view it is attached to into a call to AuthenticationFragment.onBackClick
 * with that same view. Callers obtain it through create, since the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AuthenticationClickHandlerE implements View.OnClickListener {
  /**
   * The listener holds this reference strongly, so the fragment stays reachable for as long as a
   * view keeps the listener.
   */
  private final AuthenticationFragment fragment;

  private AuthenticationClickHandlerE(AuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(AuthenticationFragment fragment) {
    return new AuthenticationClickHandlerE(fragment);
  }

  private static View.OnClickListener get(AuthenticationFragment fragment) {
    return new AuthenticationClickHandlerE(fragment);
  }
}
