package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Filter that keeps only map entries which GameBetHelper.isBaijialeSeatEntryForUser accepts for
 * the captured user id.
 */
final class IndexEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private IndexEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new IndexEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new IndexEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isBaijialeSeatEntryForUser(this.userId, (Map.Entry) entry);
    }
}
