/*
 * Stream filter over Map entries that keeps an entry when GameBetHelper.isRussianSeatEntryForUser,
 * given the user id fixed by of, returns true.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class SlotEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private SlotEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new SlotEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new SlotEntryPredicate(userId);
    }

    /**
     * Elements must be Map.Entry objects; anything else throws ClassCastException at the cast.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isRussianSeatEntryForUser(this.userId, (Map.Entry) entry);
    }
}
