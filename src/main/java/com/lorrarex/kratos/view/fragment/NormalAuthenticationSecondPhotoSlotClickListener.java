/*
 * Forwards clicks to NormalAuthenticationFragment.onSecondPhotoSlotClicked, passing the clicked
 * view unchanged. create wraps the fragment, and each create call makes a new listener rather than
 * reusing one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationSecondPhotoSlotClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationSecondPhotoSlotClickListener(NormalAuthenticationFragment fragment) {
    // There is no null check, so a null fragment only fails at the first click.
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onSecondPhotoSlotClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSecondPhotoSlotClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationSecondPhotoSlotClickListener(fragment);
  }
}
