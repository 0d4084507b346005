/*
 * Sends each click to NormalAuthenticationFragment.onCompleteClicked with the clicked view. create
 * is the way to get one, and it wraps a single fragment that stays fixed for the listener's life.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationCompleteClickListener implements View.OnClickListener {
  /**
   * Final, so the target fragment cannot be swapped after creation.
   */
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationCompleteClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onCompleteClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationCompleteClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationCompleteClickListener(fragment);
  }
}
