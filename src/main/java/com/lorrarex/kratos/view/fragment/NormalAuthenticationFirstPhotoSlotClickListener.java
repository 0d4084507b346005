/*
 * Passes clicks to NormalAuthenticationFragment.onFirstPhotoSlotClicked. The listener does no
 * filtering of its own, so every click on the view it is set on reaches the fragment along with
 * that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationFirstPhotoSlotClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationFirstPhotoSlotClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onFirstPhotoSlotClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationFirstPhotoSlotClickListener(fragment);
  }

  /**
   * Builds the listener the same way create does.
   */
  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationFirstPhotoSlotClickListener(fragment);
  }
}
