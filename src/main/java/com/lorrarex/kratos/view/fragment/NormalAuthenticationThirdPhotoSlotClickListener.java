/*
 * Sends clicks to NormalAuthenticationFragment.onThirdPhotoSlotClicked. Get it through create,
 * which fixes the target fragment. Because that reference is strong, the fragment stays reachable
 * for as long as a view holds this listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class NormalAuthenticationThirdPhotoSlotClickListener implements View.OnClickListener {
  private final NormalAuthenticationFragment fragment;

  private NormalAuthenticationThirdPhotoSlotClickListener(NormalAuthenticationFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onThirdPhotoSlotClicked(view);
  }

  public static View.OnClickListener create(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationThirdPhotoSlotClickListener(fragment);
  }

  private static View.OnClickListener newInstance(NormalAuthenticationFragment fragment) {
    return new NormalAuthenticationThirdPhotoSlotClickListener(fragment);
  }
}
