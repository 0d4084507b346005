/*
 * Adapts SideBar's letter-change callback for one FollowAndFansFragment. Each letter reported by
 * the side bar is handed unchanged to the static FollowAndFansFragment.onLetterSelected together
 * with the stored fragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.SideBar;

final class FollowAndFansFragmentSideBarListener
    implements SideBar.OnLetterChangedListener {
  private final FollowAndFansFragment fragment;

  private FollowAndFansFragmentSideBarListener(FollowAndFansFragment fragment) {
    this.fragment = fragment;
  }

  public static SideBar.OnLetterChangedListener create(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentSideBarListener(fragment);
  }

  private static SideBar.OnLetterChangedListener newInstance(FollowAndFansFragment fragment) {
    return new FollowAndFansFragmentSideBarListener(fragment);
  }

  /**
   * The letter string is passed through as is, with no checks or conversion.
   */
  @Override public void onLetterChanged(String letter) {
    FollowAndFansFragment.onLetterSelected(fragment, letter);
  }
}
