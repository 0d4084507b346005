/*
 * Stream predicate bound to one User given at creation. Each element is cast to Map.Entry and
 * tested against that user by GameBetHelper.isUserEntryMatch, whose answer decides whether the
 * element passes.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.response.User;

import java.util.Map;

final class UserEntryCheckPredicate implements com.annimon.stream.function.Predicate {
    private final User user;

    private UserEntryCheckPredicate(User user) {
        this.user = user;
    }

    public static com.annimon.stream.function.Predicate of(User user) {
        return new UserEntryCheckPredicate(user);
    }

    private static com.annimon.stream.function.Predicate ofInternal(User user) {
        return new UserEntryCheckPredicate(user);
    }

    @Override
    public boolean test(Object entry) {
        // Elements that are not Map.Entry throw ClassCastException here, before the helper runs.
        return GameBetHelper.isUserEntryMatch(this.user, (Map.Entry) entry);
    }
}
