package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Filter that keeps only map entries which GameBetHelper.isSlotMachineEntryForUser accepts for the
 * captured user id.
 */
final class LevelEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private LevelEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new LevelEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new LevelEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isSlotMachineEntryForUser(this.userId, (Map.Entry) entry);
    }
}
