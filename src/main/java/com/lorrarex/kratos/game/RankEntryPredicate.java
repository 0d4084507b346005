package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Filter that keeps only map entries which GameBetHelper.isHappyBullEntryForUser accepts for the
 * captured user id.
 */
final class RankEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private RankEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new RankEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new RankEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isHappyBullEntryForUser(this.userId, (Map.Entry) entry);
    }
}
