/*
 * Immutable event that pairs a Group with the list of GroupMember entries to invite; both are
 * stored as given and read back unchanged through the two getters.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.GroupMember;

import java.util.List;

public class InviteGroupMembersEvent {

  private final Group group;
  /**
   * The list reference is kept as passed, not copied, so later changes the sender makes to that
   * list show through getInviteGroupMembers.
   */
  private final List<GroupMember> inviteGroupMembers;

  public InviteGroupMembersEvent(Group group, List<GroupMember> inviteGroupMembers) {
    this.group = group;
    this.inviteGroupMembers = inviteGroupMembers;
  }

  public Group getGroup() {
    return group;
  }

  public List<GroupMember> getInviteGroupMembers() {
    return inviteGroupMembers;
  }

}
