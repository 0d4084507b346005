/*
 * Provides a shared, stateless annimon stream Predicate that keeps only the group members
 * GroupPresenter.isOwner accepts.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class GroupMemberFilter implements com.annimon.stream.function.Predicate {
    private static final GroupMemberFilter INSTANCE = new GroupMemberFilter();

    private GroupMemberFilter() {
    }

    /**
     * The same object is returned on every call.
     */
    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object member) {
        // Delegates to GroupPresenter.isOwner; non-GroupMember input throws ClassCastException.
        return GroupPresenter.isOwner((GroupMember) member);
    }
}
