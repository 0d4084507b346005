/*
 * Click listener holding one FollowAndFansFragment. It sends every click and the clicked view to
 * the static FollowAndFansFragment.onFollowClicked along with that fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowAndFansFragmentFollowClickListener
    implements View.OnClickListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentFollowClickListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call creates a new listener for the given fragment.
   */
  public static View.OnClickListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentFollowClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentFollowClickListener(fragment);
  }

  @Override public void onClick(View view) {
    FollowAndFansFragment.onFollowClicked(fragment, view);
  }
}
