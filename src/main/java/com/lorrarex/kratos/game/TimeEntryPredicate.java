/*
 * Stream filter over Map entries: each entry goes, with the user id fixed by of, to
 * GameBetHelper.isBlackJackSeatEntryForUser and is kept when that returns true.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class TimeEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int userId;

    private TimeEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.annimon.stream.function.Predicate of(int userId) {
        return new TimeEntryPredicate(userId);
    }

    private static com.annimon.stream.function.Predicate create(int userId) {
        return new TimeEntryPredicate(userId);
    }

    /**
     * Any element that is not a Map.Entry throws ClassCastException at this cast.
     */
    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isBlackJackSeatEntryForUser(this.userId, (Map.Entry) entry);
    }
}
