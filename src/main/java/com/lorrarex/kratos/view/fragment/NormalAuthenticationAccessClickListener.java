/*
 * Relays clicks to NormalAuthenticationFragment.onAccessClick. create builds a new listener around
 * one fragment, and the listener passes each clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationAccessClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationAccessClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onAccessClick(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationAccessClickListener(fragment);
  }

  /**
   * Private counterpart of create that builds the same kind of listener.
   */
  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationAccessClickListener(fragment);
  }
}
