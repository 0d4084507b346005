/*
 * Stream filter over Map entries: each entry goes, with the user id captured by of, to
 * GameBetHelper.isFlappyBetForUser and is kept when that returns true.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class ScoreEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private ScoreEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new ScoreEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new ScoreEntryPredicate(userId);
    }

    /**
     * A non-Map.Entry element throws ClassCastException at this cast.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isFlappyBetForUser(this.userId, (Map.Entry) entry);
    }
}
