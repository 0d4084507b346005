/*
 * Forwards a click, with the clicked view, to OtherUserProfileFragment.onFollowClick. The listener
 * keeps its fragment for as long as the view holds the listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class OtherUserProfileLabelClickListener implements View.OnClickListener {
  private final OtherUserProfileFragment fragment;

  private OtherUserProfileLabelClickListener(OtherUserProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onFollowClick(view);
  }

  /**
   * The constructor is private, so outside code gets listeners only through this factory.
   */
  public static View.OnClickListener create(OtherUserProfileFragment fragment) {
    return new OtherUserProfileLabelClickListener(fragment);
  }

  private static View.OnClickListener newInstance(OtherUserProfileFragment fragment) {
    return new OtherUserProfileLabelClickListener(fragment);
  }
}
