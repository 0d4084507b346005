/*
 * Routes each click to NormalAuthenticationFragment.onNextClicked with the clicked view. create
 * returns a new listener bound to the given fragment, and that reference is final and held for as
 * long as the listener exists.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationNextClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationNextClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onNextClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationNextClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationNextClickListener(fragment);
  }
}
