package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Toggle listener that passes the new state to the fragment's onInviteVisibleToggled handler.
 */
final class ChatGroupSetToggleListenerB implements ToggleButton.OnToggleChangedListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetToggleListenerB(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static ToggleButton.OnToggleChangedListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetToggleListenerB(fragment);
  }

  @Override
  public void onToggle(boolean isToggleOn) {
    fragment.onInviteVisibleToggled(isToggleOn);
  }
}
