/*
 * Forwards a click on whatever view it is attached to, passing that view, to
 * OtherUserProfileFragment.onThirdPageClick. Each listener keeps its fragment for as long as the
 * view holds it.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class OtherUserProfileAvatarClickListener implements View.OnClickListener {
  private final OtherUserProfileFragment fragment;

  private OtherUserProfileAvatarClickListener(OtherUserProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onThirdPageClick(view);
  }

  /**
   * The constructor is private, so outside code gets listeners only from here.
   */
  public static View.OnClickListener create(OtherUserProfileFragment fragment) {
    return new OtherUserProfileAvatarClickListener(fragment);
  }

  private static View.OnClickListener newInstance(OtherUserProfileFragment fragment) {
    return new OtherUserProfileAvatarClickListener(fragment);
  }
}
