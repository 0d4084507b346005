package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Filter that keeps only map entries which GameBetHelper.isFlappyBetForUser accepts for the
 * captured user id.
 */
final class ScoreEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private ScoreEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new ScoreEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new ScoreEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isFlappyBetForUser(this.userId, (Map.Entry) entry);
    }
}
