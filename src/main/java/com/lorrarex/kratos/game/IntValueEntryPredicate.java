/*
 * Stream predicate that keeps an int fixed at creation. For each element, it casts the element to
 * Map.Entry and hands the int and the entry to GameBetHelper.isSlotEntryKey, returning that
 * answer.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class IntValueEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int key;

    private IntValueEntryPredicate(int i) {
        this.key = i;
    }

    public static com.annimon.stream.function.Predicate of(int keyValue) {
        return new IntValueEntryPredicate(keyValue);
    }

    private static com.annimon.stream.function.Predicate ofInternal(int keyValue) {
        return new IntValueEntryPredicate(keyValue);
    }

    @Override
    public boolean test(Object entry) {
        // An element that is not a Map.Entry fails here with ClassCastException, before the helper
        // runs.
        return GameBetHelper.isSlotEntryKey(this.key, (Map.Entry) entry);
    }
}
