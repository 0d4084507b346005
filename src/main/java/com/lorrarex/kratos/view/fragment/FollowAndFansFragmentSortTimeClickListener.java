/*
 * Click listener holding one FollowAndFansFragment. It forwards each click, with the clicked view,
 * to that fragment's onSortTimeClicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowAndFansFragmentSortTimeClickListener
    implements View.OnClickListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentSortTimeClickListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call creates a separate listener bound to the given fragment.
   */
  public static View.OnClickListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentSortTimeClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentSortTimeClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onSortTimeClicked(view);
  }
}
