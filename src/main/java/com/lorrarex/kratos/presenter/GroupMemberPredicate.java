/*
 * Supplies a shared, stateless stream Predicate that tests each element, cast to GroupMember, with
 * GroupPresenter.isOwner, the same test GroupMemberFilter applies.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class GroupMemberPredicate implements com.annimon.stream.function.Predicate {
    private static final GroupMemberPredicate INSTANCE = new GroupMemberPredicate();

    private GroupMemberPredicate() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object member) {
        return GroupPresenter.isOwner((GroupMember) member);
    }
}
