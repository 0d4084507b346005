/*
 * Maps each GroupMember in an annimon stream through toRealmMember on the GroupPresenter that was
 * captured when of was called, so each mapper is bound to one presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class GroupMemberToRealmMapper implements com.annimon.stream.function.Function {
    private final GroupPresenter presenter;

    private GroupMemberToRealmMapper(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Function of(GroupPresenter presenter) {
        return new GroupMemberToRealmMapper(presenter);
    }

    private static com.annimon.stream.function.Function create(GroupPresenter presenter) {
        return new GroupMemberToRealmMapper(presenter);
    }

    @Override
    public Object apply(Object member) {
        // An element that is not a GroupMember throws ClassCastException here.
        return this.presenter.toRealmMember((GroupMember) member);
    }
}
