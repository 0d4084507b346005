/*
 * Passes a view click, together with the stored fragment, to the static
 * FollowFragment.access$4600.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowFragmentClickListener4600
  implements View.OnClickListener
{
  /**
   * This is the only state the listener holds. It is assigned once and used on every click.
   */
  private final FollowFragment fragment;

  private FollowFragmentClickListener4600(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FollowFragment fragment)
  {
    return new FollowFragmentClickListener4600(fragment);
  }

  private static View.OnClickListener newInstance(FollowFragment fragment)
  {
    return new FollowFragmentClickListener4600(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The fragment and the clicked view are forwarded unchanged to the static handler.
    FollowFragment.access$4600(this.fragment, view);
  }
}
