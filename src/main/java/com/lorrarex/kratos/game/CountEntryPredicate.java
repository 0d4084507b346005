package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Filter that keeps only map entries which GameBetHelper.isDiceSeatEntryForUser accepts for the
 * captured user id.
 */
final class CountEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private CountEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new CountEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new CountEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isDiceSeatEntryForUser(this.userId, (Map.Entry) entry);
    }
}
