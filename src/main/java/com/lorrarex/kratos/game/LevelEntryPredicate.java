/*
 * Stream filter over Map entries: each entry and the user id fixed by of go to
 * GameBetHelper.isSlotMachineEntryForUser, which alone decides whether it is kept.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class LevelEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private LevelEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new LevelEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new LevelEntryPredicate(userId);
    }

    /**
     * Elements of any other type than Map.Entry throw ClassCastException here.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isSlotMachineEntryForUser(this.userId, (Map.Entry) entry);
    }
}
