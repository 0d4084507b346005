/*
 * Stream filter over Map entries that keeps an entry when
 * GameBetHelper.isBaijialeSeatEntryForUser, given the user id captured by of, returns true.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class IndexEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private IndexEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new IndexEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new IndexEntryPredicate(userId);
    }

    /**
     * Any element that is not a Map.Entry throws ClassCastException at this cast.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isBaijialeSeatEntryForUser(this.userId, (Map.Entry) entry);
    }
}
