/*
 * Click listener tied to one FollowAndFansFragment. It forwards every click, with the clicked
 * view, to that fragment's onCancelSearchClicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowAndFansFragmentCancelSearchClickListener
    implements View.OnClickListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentCancelSearchClickListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener per call, each holding its own fragment reference.
   */
  public static View.OnClickListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentCancelSearchClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentCancelSearchClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onCancelSearchClicked(view);
  }
}
