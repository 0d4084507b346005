/*
 * Stream filter over Map entries: each entry goes, with the user id fixed by of, to
 * GameBetHelper.isSlotEntryForUser and is kept when that returns true.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class BetEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private BetEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new BetEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new BetEntryPredicate(userId);
    }

    /**
     * Any element that is not a Map.Entry throws ClassCastException at this cast; the decision
     * itself rests entirely with the helper.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isSlotEntryForUser(this.userId, (Map.Entry) entry);
    }
}
