/*
 * Forwards a click to AvatarFragment.onProfitClick, passing the clicked view; the constructor is
 * private, so create is the only way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentProfitClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentProfitClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onProfitClick(view);
  }

  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentProfitClickListener(fragment);
  }
}
