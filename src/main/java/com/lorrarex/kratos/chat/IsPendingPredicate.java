/*
 * An untyped Predicate singleton that clearChatSessions uses to keep only request rows accepted by
 * GroupRealmWriter.isPending. Input of another type fails the cast.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;

final class IsPendingPredicate implements com.annimon.stream.function.Predicate {

    private static final IsPendingPredicate INSTANCE = new IsPendingPredicate();

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    private IsPendingPredicate() {
    }

    @Override
    public boolean test(Object o) {
        return GroupRealmWriter.isPending((RealmApplyGroupUser) o);
    }
}
