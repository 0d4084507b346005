package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Toggle listener that passes the fragment and the new state to the static onInviteVisibleToggled
 * handler.
 */
final class ChatGroupSetToggleListenerA implements ToggleButton.OnToggleChangedListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetToggleListenerA(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static ToggleButton.OnToggleChangedListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetToggleListenerA(fragment);
  }

  @Override
  public void onToggle(boolean isToggleOn) {
    // The fragment is passed explicitly because the handler it calls is static.
    ChatGroupSetFragment.onInviteVisibleToggled(fragment, isToggleOn);
  }
}
