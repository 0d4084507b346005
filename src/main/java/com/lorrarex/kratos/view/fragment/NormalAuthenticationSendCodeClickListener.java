/*
 * Hands clicks to NormalAuthenticationFragment.onSendCodeClicked. create builds the listener
 * around a fragment, and each click calls the method again, repeated clicks included, since the
 * listener keeps no state that could hold back extra clicks.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationSendCodeClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationSendCodeClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSendCodeClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSendCodeClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSendCodeClickListener(fragment);
  }
}
