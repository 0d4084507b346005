/*
 * Shared stateless mapper that turns each RealmGroupMember in a stream into a GroupMember via
 * GroupMember.valueOfRealm; a single eager instance works because the mapper keeps no fields.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;

final class GroupMemberMapper implements Function {

    private static final GroupMemberMapper INSTANCE = new GroupMemberMapper();

    private GroupMemberMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return GroupMember.valueOfRealm(
                (RealmGroupMember) object
        );
    }
}
