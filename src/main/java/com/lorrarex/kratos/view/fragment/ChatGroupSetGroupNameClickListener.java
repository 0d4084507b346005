/*
 * Click listener that passes the Group fixed at creation, plus the clicked view, to the fragment's
 * onGroupNameClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Group;

final class ChatGroupSetGroupNameClickListener implements View.OnClickListener {
  private final ChatGroupSetFragment fragment;

  /**
   * Bound once in create, so each click passes this same reference even if the fragment has since
   * loaded another group.
   */
  private final Group group;

  private ChatGroupSetGroupNameClickListener(ChatGroupSetFragment fragment, Group group) {
    this.fragment = fragment;
    this.group = group;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment, Group group) {
    return new ChatGroupSetGroupNameClickListener(fragment, group);
  }

  @Override
  public void onClick(View view) {
    fragment.onGroupNameClick(group, view);
  }
}
