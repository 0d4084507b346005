/*
 * Shared, stateless stream Function that converts each element, cast to RealmGroupMember, with the
 * static GroupPresenter.toGroupMember; other element types throw ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;

final class RealmGroupMemberMapper implements com.annimon.stream.function.Function {
    private static final RealmGroupMemberMapper INSTANCE = new RealmGroupMemberMapper();

    private RealmGroupMemberMapper() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object data) {
        return GroupPresenter.toGroupMember((RealmGroupMember) data);
    }
}
