package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Filter that keeps only map entries which GameBetHelper.isSlotEntryForUser accepts for the
 * captured user id.
 */
final class BetEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private BetEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new BetEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new BetEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isSlotEntryForUser(this.userId, (Map.Entry) entry);
    }
}
