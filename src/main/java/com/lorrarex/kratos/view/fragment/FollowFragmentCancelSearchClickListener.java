/*
 * Sends a view click to FollowFragment.onCancelSearchClicked on the fragment captured when the
 * listener was made.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowFragmentCancelSearchClickListener
  implements View.OnClickListener
{
  /**
   * The reference is fixed at construction, so all clicks go to one fragment instance.
   */
  private final FollowFragment fragment;

  private FollowFragmentCancelSearchClickListener(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FollowFragment fragment)
  {
    return new FollowFragmentCancelSearchClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowFragment fragment)
  {
    return new FollowFragmentCancelSearchClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The view argument is passed through as received.
    this.fragment.onCancelSearchClicked(view);
  }
}
