/*
 * Adapts the static SelectGroupManagerPresenter.isAdmin check to the annimon stream Predicate
 * interface, so a stream of GroupMember elements can be filtered without a lambda.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.GroupMember;

final class GroupManagerPredicate implements com.annimon.stream.function.Predicate {

    /**
     * The predicate holds no state, so one shared instance serves every caller.
     */
    private static final GroupManagerPredicate INSTANCE = new GroupManagerPredicate();

    private GroupManagerPredicate() {}

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object member) {
        return SelectGroupManagerPresenter.isAdmin((GroupMember) member);
    }
}
