package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Stream-style filter that keeps only map entries which GameBetHelper.isFlappyEntryForUser accepts
 * for the captured user id.
 */
final class CoinEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private CoinEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new CoinEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new CoinEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isFlappyEntryForUser(this.userId, (Map.Entry) entry);
    }
}
