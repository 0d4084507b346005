/*
 * Raw annimon-stream Predicate that keeps the group members for which
 * ChatGroupSetFragment.isHolderMember returns true against the User fixed at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.User;

final class ChatGroupSetUserFilterAlt implements Predicate {
  private final User user;

  private ChatGroupSetUserFilterAlt(User user) {
    this.user = user;
  }

  public static Predicate create(User user) {
    return new ChatGroupSetUserFilterAlt(user);
  }

  /**
   * The element is cast without a check, so passing anything other than a GroupMember throws
   * ClassCastException.
   */
  @Override
  public boolean test(Object member) {
    return ChatGroupSetFragment.isHolderMember(user, (GroupMember) member);
  }
}
