/*
 * Forwards each click to the fragment's onFollowClick, passing the clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFollowClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarFollowClickListener(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(AvatarFragment fragment) {
    return new AvatarFollowClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onFollowClick(view);
  }
}
