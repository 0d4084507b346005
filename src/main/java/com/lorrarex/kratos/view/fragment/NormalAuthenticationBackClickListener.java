/*
 * Relays clicks to NormalAuthenticationFragment.onBackClicked. create builds a new listener
 * holding the fragment, and every click calls that method with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationBackClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  /**
   * Private, so instances come only from create or newInstance.
   */
  private NormalAuthenticationBackClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onBackClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationBackClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationBackClickListener(fragment);
  }
}
