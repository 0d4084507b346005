/*
 * Click listener for one FollowAndFansFragment. It passes each click and the clicked view to the
 * static FollowAndFansFragment.onFansClicked, with the stored fragment as the first argument.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowAndFansFragmentFansClickListener
    implements View.OnClickListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentFansClickListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a fresh listener bound to the given fragment.
   */
  public static View.OnClickListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentFansClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentFansClickListener(fragment);
  }

  @Override public void onClick(View view) {
    FollowAndFansFragment.onFansClicked(fragment, view);
  }
}
