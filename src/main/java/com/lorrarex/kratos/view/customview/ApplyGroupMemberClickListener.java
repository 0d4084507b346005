/*
 * Click listener that captures one item view and one group member when built, and on every click
 * passes that member and the clicked view to the item view's openProfile. The constructor is
 * private, so code outside the class gets instances only from create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class ApplyGroupMemberClickListener implements View.OnClickListener {
  private final ApplyGroupMemberItemView view;
  private final GroupMember member;

  private ApplyGroupMemberClickListener(ApplyGroupMemberItemView view, GroupMember member) {
    this.view = view;
    this.member = member;
  }

  @Override
  public void onClick(View v) {
    view.openProfile(member, v);
  }

  public static View.OnClickListener create(ApplyGroupMemberItemView view, GroupMember member) {
    return new ApplyGroupMemberClickListener(view, member);
  }

  private static View.OnClickListener newInstance(ApplyGroupMemberItemView view, GroupMember member) {
    return new ApplyGroupMemberClickListener(view, member);
  }
}
