/*
 * Relays a letter change reported by SideBar into FollowFragment.access$4100, along with the
 * fragment captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.SideBar;

final class FollowFragmentLetterListener
  implements SideBar.OnLetterChangedListener
{
  private final FollowFragment fragment;

  private FollowFragmentLetterListener(FollowFragment fragment)
  {
    this.fragment = fragment;
  }

  public static SideBar.OnLetterChangedListener create(FollowFragment fragment)
  {
    return new FollowFragmentLetterListener(fragment);
  }

  private static SideBar.OnLetterChangedListener newInstance(FollowFragment fragment)
  {
    return new FollowFragmentLetterListener(fragment);
  }

  @Override
  public void onLetterChanged(String letter)
  {
    // The letter string is passed on exactly as received, with no checks or trimming, so null or
    // multi-character values reach access$4100 unchanged.
    FollowFragment.access$4100(this.fragment, letter);
  }
}
