/*
 * Relays letter changes from a SideBar to the group-creation fragment's onLetterChanged and passes
 * the letter string as received, so the fragment handles them without implementing
 * SideBar.OnLetterChangedListener itself.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.SideBar;

final class ChatGroupCreateSideBarListener implements SideBar.OnLetterChangedListener {
  private final ChatGroupCreateFragment fragment;

  private ChatGroupCreateSideBarListener(ChatGroupCreateFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onLetterChanged(java.lang.String letter) {
    fragment.onLetterChanged(letter);
  }

  public static SideBar.OnLetterChangedListener create(ChatGroupCreateFragment fragment) {
    return new ChatGroupCreateSideBarListener(fragment);
  }
}
