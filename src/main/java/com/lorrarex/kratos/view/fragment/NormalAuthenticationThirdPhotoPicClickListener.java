/*
 * Sends clicks to NormalAuthenticationFragment.onThirdPhotoPicClicked with the clicked view.
 * create makes a new listener for the given fragment, and the listener neither checks nor changes
 * anything before the call.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationThirdPhotoPicClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationThirdPhotoPicClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onThirdPhotoPicClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationThirdPhotoPicClickListener(fragment);
  }

  /**
   * Does the same as create but is private.
   */
  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationThirdPhotoPicClickListener(fragment);
  }
}
