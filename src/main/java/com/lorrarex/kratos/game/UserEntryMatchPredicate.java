package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.response.User;

import java.util.Map;

/**
 * Keeps a user and checks each Map.Entry against it through GameBetHelper.isUserKeyMatch; other
 * element types throw ClassCastException.
 */
final class UserEntryMatchPredicate implements com.a.a.a.h {
    private final User user;

    private UserEntryMatchPredicate(User user) {
        this.user = user;
    }

    public static com.a.a.a.h of(User user) {
        return new UserEntryMatchPredicate(user);
    }

    private static com.a.a.a.h ofInternal(User user) {
        return new UserEntryMatchPredicate(user);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isUserKeyMatch(this.user, (Map.Entry) obj);
    }
}
