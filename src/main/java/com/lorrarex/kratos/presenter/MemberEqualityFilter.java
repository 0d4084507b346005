/*
 * Builds a stream Predicate anchored on one GroupMember: each candidate, cast to GroupMember, is
 * compared with that member by GroupPresenter.isSameUser, with the anchor as the first argument.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class MemberEqualityFilter implements com.annimon.stream.function.Predicate {
    private final GroupMember member;

    private MemberEqualityFilter(GroupMember member) {
        this.member = member;
    }

    public static com.annimon.stream.function.Predicate of(GroupMember member) {
        return new MemberEqualityFilter(member);
    }

    private static com.annimon.stream.function.Predicate create(GroupMember member) {
        return new MemberEqualityFilter(member);
    }

    @Override
    public boolean test(Object candidate) {
        return GroupPresenter.isSameUser(this.member, (GroupMember) candidate);
    }
}
