/*
 * Stream filter over Map entries: each entry and the user id captured by of go to
 * GameBetHelper.isDiceSeatEntryForUser, whose result decides whether it stays.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class CountEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private CountEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new CountEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new CountEntryPredicate(userId);
    }

    /**
     * A non-Map.Entry element throws ClassCastException here; the user id never changes after
     * construction.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isDiceSeatEntryForUser(this.userId, (Map.Entry) entry);
    }
}
