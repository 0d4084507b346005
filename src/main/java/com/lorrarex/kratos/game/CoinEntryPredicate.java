/*
 * Stream filter over Map entries that keeps an entry when GameBetHelper.isFlappyEntryForUser,
 * given the user id fixed by of, returns true.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class CoinEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private CoinEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new CoinEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new CoinEntryPredicate(userId);
    }

    /**
     * Elements must be Map.Entry objects; anything else throws ClassCastException at the cast
     * before the helper is reached.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isFlappyEntryForUser(this.userId, (Map.Entry) entry);
    }
}
