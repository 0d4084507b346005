package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.response.User;

import java.util.Map;

/**
 * Keeps a user and checks each Map.Entry against it through GameBetHelper.isUserBetEntry; other
 * element types throw ClassCastException.
 */
final class UserEntryTestPredicate implements com.a.a.a.h {
    private final User user;

    private UserEntryTestPredicate(User user) {
        this.user = user;
    }

    public static com.a.a.a.h of(User user) {
        return new UserEntryTestPredicate(user);
    }

    private static com.a.a.a.h ofInternal(User user) {
        return new UserEntryTestPredicate(user);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isUserBetEntry(this.user, (Map.Entry) obj);
    }
}
