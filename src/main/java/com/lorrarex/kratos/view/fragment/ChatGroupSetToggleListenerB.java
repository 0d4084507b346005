package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Toggle listener that passes the fragment and the new state to the static onRemindToggled
 * handler.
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
    // The fragment is passed explicitly because the handler it calls is static.
    ChatGroupSetFragment.onRemindToggled(fragment, isToggleOn);
  }
}
