/*
 * Adapts the custom ToggleButton's change callback to a fragment method. Instances come only from
 * create, because the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Passes the new state to the fragment's handler onFocusToggled.
 */
final class ChatUserSetFocusToggleListener implements ToggleButton.OnToggleChangedListener {
  /**
   * Strong reference, so the toggle holding this listener keeps the fragment reachable.
   */
  private final ChatUserSetFragment fragment;

  private ChatUserSetFocusToggleListener(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static ToggleButton.OnToggleChangedListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetFocusToggleListener(fragment);
  }

  /**
   * Nothing is stored or compared, so every callback, even one repeating the last state, reaches
   * the fragment.
   */
  @Override
  public void onToggle(boolean isToggleOn) {
    fragment.onFocusToggled(isToggleOn);
  }
}
