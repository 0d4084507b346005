package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Passes the fragment and the new state to the static handler onBlacklistToggled.
 */
final class ChatUserSetToggleListenerB implements ToggleButton.OnToggleChangedListener {
  private final ChatUserSetFragment fragment;

  private ChatUserSetToggleListenerB(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static ToggleButton.OnToggleChangedListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetToggleListenerB(fragment);
  }

  @Override
  public void onToggle(boolean isToggleOn) {
    ChatUserSetFragment.onBlacklistToggled(fragment, isToggleOn);
  }
}
