/*
 * Passes clicks to NormalAuthenticationFragment.onFirstPhotoPicClicked. create wraps one fragment
 * in a new listener, and each onClick forwards the clicked view as it is, so any handling of the
 * click lives in the fragment method.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationFirstPhotoPicClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationFirstPhotoPicClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onFirstPhotoPicClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationFirstPhotoPicClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationFirstPhotoPicClickListener(fragment);
  }
}
