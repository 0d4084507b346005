/*
 * Routes a view click to FollowFragment.onBackClicked on the fragment supplied at creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowFragmentBackClickListener
  implements View.OnClickListener
{
  /**
   * The listener holds this reference for its whole life, so the fragment stays reachable for as
   * long as the listener does.
   */
  private final FollowFragment fragment;

  private FollowFragmentBackClickListener(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FollowFragment fragment)
  {
    return new FollowFragmentBackClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowFragment fragment)
  {
    return new FollowFragmentBackClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is handed over unchanged.
    this.fragment.onBackClicked(view);
  }
}
