/*
 * Forwards a click, with the clicked view, to OtherUserProfileFragment.onLiveClick. The listener
 * keeps its fragment for as long as the view holds the listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class OtherUserProfileButtonClickListener implements View.OnClickListener {
  private final OtherUserProfileFragment fragment;

  private OtherUserProfileButtonClickListener(OtherUserProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onLiveClick(view);
  }

  /**
   * The constructor is private, so outside code gets listeners only through this factory.
   */
  public static View.OnClickListener create(OtherUserProfileFragment fragment) {
    return new OtherUserProfileButtonClickListener(fragment);
  }

  private static View.OnClickListener newInstance(OtherUserProfileFragment fragment) {
    return new OtherUserProfileButtonClickListener(fragment);
  }
}
