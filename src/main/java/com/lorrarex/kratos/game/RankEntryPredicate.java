/*
 * Stream filter over Map entries that keeps an entry when GameBetHelper.isHappyBullEntryForUser,
 * given the user id fixed at construction, returns true.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class RankEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private RankEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new RankEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new RankEntryPredicate(userId);
    }

    /**
     * The cast requires Map.Entry elements; anything else throws ClassCastException before the
     * helper runs.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isHappyBullEntryForUser(this.userId, (Map.Entry) entry);
    }
}
