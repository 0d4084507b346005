/*
 * Forwards clicks to NormalAuthenticationFragment.onSecondPhotoPicClicked. create builds one
 * listener per call around the given fragment. onClick does nothing beyond that call, so changes
 * in behaviour belong in the fragment method.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationSecondPhotoPicClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationSecondPhotoPicClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSecondPhotoPicClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSecondPhotoPicClickListener(fragment);
  }

  /**
   * Same construction as create, callable only within this class.
   */
  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSecondPhotoPicClickListener(fragment);
  }
}
