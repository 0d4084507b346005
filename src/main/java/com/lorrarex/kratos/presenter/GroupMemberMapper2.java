package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

/**
 * Maps each GroupMember to GroupPresenter.toRealmMember with the bound presenter, for use in a
 * mapping step.
 */
final class GroupMemberMapper2 implements com.annimon.stream.function.Function {
    private final GroupPresenter presenter;

    private GroupMemberMapper2(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Function of(GroupPresenter presenter) {
        return new GroupMemberMapper2(presenter);
    }

    private static com.annimon.stream.function.Function create(GroupPresenter presenter) {
        return new GroupMemberMapper2(presenter);
    }

    @Override
    public Object apply(Object obj) {
        // The cast fails with ClassCastException on any element that is not a GroupMember.
        return this.presenter.toRealmMember((GroupMember) obj);
    }
}
