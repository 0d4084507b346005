/*
 * Adapts the custom ToggleButton's change callback to a fragment method. Instances come only from
 * create, because the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Toggle listener that passes the new state to the fragment's onRemindToggled handler.
 */
final class ChatGroupSetRemindToggleListener implements ToggleButton.OnToggleChangedListener {
  /**
   * Strong reference, so the toggle holding this listener keeps the fragment reachable.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetRemindToggleListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static ToggleButton.OnToggleChangedListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetRemindToggleListener(fragment);
  }

  /**
   * Nothing is stored or compared, so every callback, including one repeating the previous state,
   * reaches the fragment.
   */
  @Override
  public void onToggle(boolean isToggleOn) {
    fragment.onRemindToggled(isToggleOn);
  }
}
