/*
 * Routes clicks to NormalAuthenticationFragment.onFirstPhotoViewClicked. Get an instance from
 * create, which binds it to one fragment. The listener keeps no other state, so the same instance
 * can sit on several views.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationFirstPhotoViewClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationFirstPhotoViewClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onFirstPhotoViewClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationFirstPhotoViewClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationFirstPhotoViewClickListener(fragment);
  }
}
