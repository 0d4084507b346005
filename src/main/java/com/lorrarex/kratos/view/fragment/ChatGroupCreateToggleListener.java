/*
 * Relays a ToggleButton's change to the group-creation fragment's onToggleStatuChanged and passes
 * the boolean it receives straight through, so the fragment need not implement
 * OnToggleChangedListener itself.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

final class ChatGroupCreateToggleListener implements ToggleButton.OnToggleChangedListener {
  private final ChatGroupCreateFragment fragment;

  private ChatGroupCreateToggleListener(ChatGroupCreateFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onToggle(boolean on) {
    fragment.onToggleStatuChanged(on);
  }

  public static ToggleButton.OnToggleChangedListener create(ChatGroupCreateFragment fragment) {
    return new ChatGroupCreateToggleListener(fragment);
  }
}
