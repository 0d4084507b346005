/*
 * Toggle listener that passes each new on/off state of the custom ToggleButton to the fragment's
 * onDndToggled.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

final class ChatUserSetDndToggleListener implements ToggleButton.OnToggleChangedListener {
  private final ChatUserSetFragment fragment;

  private ChatUserSetDndToggleListener(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static ToggleButton.OnToggleChangedListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetDndToggleListener(fragment);
  }

  /**
   * Nothing is stored here, so every callback reaches the fragment, even one with the same value
   * as before.
   */
  @Override
  public void onToggle(boolean isToggleOn) {
    fragment.onDndToggled(isToggleOn);
  }
}
