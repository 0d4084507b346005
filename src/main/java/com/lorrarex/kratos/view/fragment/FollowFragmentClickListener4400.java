/*
 * Passes a view click, together with the fragment captured at creation, to the static
 * FollowFragment.access$4400.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowFragmentClickListener4400
  implements View.OnClickListener
{
  /**
   * The reference is set once and never replaced, so every click targets the same fragment.
   */
  private final FollowFragment fragment;

  private FollowFragmentClickListener4400(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FollowFragment fragment)
  {
    return new FollowFragmentClickListener4400(fragment);
  }

  private static View.OnClickListener newInstance(FollowFragment fragment)
  {
    return new FollowFragmentClickListener4400(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // A static call that takes the fragment as its first argument.
    FollowFragment.access$4400(this.fragment, view);
  }
}
