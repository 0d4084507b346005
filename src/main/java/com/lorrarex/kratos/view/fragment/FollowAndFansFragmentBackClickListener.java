/*
 * Click listener bound to one FollowAndFansFragment. It calls that fragment's onBackClicked with
 * the clicked view on every click.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowAndFansFragmentBackClickListener
    implements View.OnClickListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentBackClickListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call creates a separate listener bound to the given fragment.
   */
  public static View.OnClickListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentBackClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentBackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onBackClicked(view);
  }
}
