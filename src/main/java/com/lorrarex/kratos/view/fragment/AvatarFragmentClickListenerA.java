/*
 * Routes each click to onShareClick on the AvatarFragment captured at construction, passing the
 * clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentClickListenerA implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFragmentClickListenerA(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onShareClick(view);
  }

  /**
   * Returns a new listener on every call, and the listener keeps its fragment for as long as the
   * listener itself is referenced.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFragmentClickListenerA(fragment);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarFragmentClickListenerA(fragment);
  }
}
