/*
 * Sends a view click to FollowFragment.onSortChatClicked on the fragment given to create.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class FollowFragmentSortChatClickListener
  implements View.OnClickListener
{
  /**
   * The reference is fixed at construction, and the listener keeps the fragment reachable while
   * the listener is reachable.
   */
  private final FollowFragment fragment;

  private FollowFragmentSortChatClickListener(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FollowFragment fragment)
  {
    return new FollowFragmentSortChatClickListener(fragment);
  }

  private static View.OnClickListener newInstance(FollowFragment fragment)
  {
    return new FollowFragmentSortChatClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The view argument is forwarded unchanged.
    this.fragment.onSortChatClicked(view);
  }
}
