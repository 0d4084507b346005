/*
 * Turns a click into a call to the fragment's onGemClick with the clicked view, so create yields a
 * listener bound to one AvatarFragment for as long as it stays attached.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarGemClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; every click goes to this same fragment.
   */
  private final AvatarFragment fragment;

  private AvatarGemClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onGemClick(view);
  }

  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarGemClickListener(fragment);
  }

  /**
   * Builds the same listener as create but can only be called from inside this class.
   */
  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarGemClickListener(fragment);
  }
}
