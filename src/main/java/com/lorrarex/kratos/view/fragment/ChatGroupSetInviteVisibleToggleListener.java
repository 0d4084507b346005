/*
 * Adapts the custom ToggleButton's change callback to a fragment method. Instances come only from
 * create, because the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Toggle listener that passes the new state to the fragment's onInviteVisibleToggled handler.
 */
final class ChatGroupSetInviteVisibleToggleListener implements ToggleButton.OnToggleChangedListener {
  /**
   * The toggle holding this listener keeps the fragment reachable through this strong reference.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetInviteVisibleToggleListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static ToggleButton.OnToggleChangedListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetInviteVisibleToggleListener(fragment);
  }

  /**
   * The state is passed on as received. Nothing is stored or compared here, so equal values in a
   * row each reach the fragment.
   */
  @Override
  public void onToggle(boolean isToggleOn) {
    fragment.onInviteVisibleToggled(isToggleOn);
  }
}
