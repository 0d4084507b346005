/*
 * Adapts the SideBar letter callback to GroupCessionFragment. Each letter change is passed as-is
 * to scrollToSection on the fragment captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.SideBar;

final class GroupCessionSideBarListener implements SideBar.OnLetterChangedListener {
  private final GroupCessionFragment fragment;

  private GroupCessionSideBarListener(GroupCessionFragment fragment) {
    this.fragment = fragment;
  }

  public static SideBar.OnLetterChangedListener create(GroupCessionFragment fragment) {
    return new GroupCessionSideBarListener(fragment);
  }

  @Override
  public void onLetterChanged(String s) {
    fragment.scrollToSection(s);
  }
}
