package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Filter that keeps only map entries which GameBetHelper.isRussianSeatEntryForUser accepts for the
 * captured user id.
 */
final class SlotEntryPredicate implements com.a.a.a.h {
    private final int userId;

    private SlotEntryPredicate(int userId) {
        this.userId = userId;
    }


    public static com.a.a.a.h of(int userId) {
        return new SlotEntryPredicate(userId);
    }

    private static com.a.a.a.h create(int userId) {
        return new SlotEntryPredicate(userId);
    }

    @Override
    public boolean test(final Object entry) {
        return GameBetHelper.isRussianSeatEntryForUser(this.userId, (Map.Entry) entry);
    }
}
