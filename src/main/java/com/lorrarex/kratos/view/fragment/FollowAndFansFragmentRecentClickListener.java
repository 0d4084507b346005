/*
 * Click listener tied to one FollowAndFansFragment. It passes each click, with the clicked view,
 * to the static FollowAndFansFragment.onRecentClicked together with that fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowAndFansFragmentRecentClickListener
    implements View.OnClickListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentRecentClickListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call yields a new listener bound to the given fragment.
   */
  public static View.OnClickListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentRecentClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentRecentClickListener(fragment);
  }

  @Override public void onClick(View view) {
    FollowAndFansFragment.onRecentClicked(fragment, view);
  }
}
