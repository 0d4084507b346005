/*
 * Click listener bound to one FollowAndFansFragment. On every click it calls that fragment's
 * onSortChatClicked with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowAndFansFragmentSortChatClickListener
    implements View.OnClickListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentSortChatClickListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener per call, each tied to the given fragment.
   */
  public static View.OnClickListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentSortChatClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentSortChatClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onSortChatClicked(view);
  }
}
