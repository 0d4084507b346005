package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Group;

/**
 * Captures the Group when it is created and passes it to the fragment's instance method
 * onNicknameClick.
 */
final class ChatGroupSetNicknameClickListener implements View.OnClickListener {
  private final ChatGroupSetFragment fragment;

  private final Group group;

  private ChatGroupSetNicknameClickListener(ChatGroupSetFragment fragment, Group group) {
    this.fragment = fragment;
    this.group = group;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment, Group group) {
    return new ChatGroupSetNicknameClickListener(fragment, group);
  }

  @Override
  public void onClick(View view) {
    // The group passed is the one captured at creation. If the screen moves to another group, set
    // a new listener or clicks act on the old one.
    fragment.onNicknameClick(group, view);
  }
}
