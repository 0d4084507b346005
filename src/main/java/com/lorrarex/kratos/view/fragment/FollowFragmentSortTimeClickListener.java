/*
 * Routes a view click to FollowFragment.onSortTimeClicked on the fragment captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowFragmentSortTimeClickListener
  implements View.OnClickListener
{
  /**
   * The reference is assigned once in the constructor, so every click reaches this same fragment.
   */
  private final FollowFragment fragment;

  private FollowFragmentSortTimeClickListener(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FollowFragment fragment)
  {
    return new FollowFragmentSortTimeClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowFragment fragment)
  {
    return new FollowFragmentSortTimeClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is passed through unchanged.
    this.fragment.onSortTimeClicked(view);
  }
}
