/*
 * Stream predicate that keeps an int fixed at creation. For each element, it casts the element to
 * Map.Entry and hands the int and the entry to GameBetHelper.isRussianEntryKey, returning that
 * answer.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class IntIndexEntryPredicate implements com.annimon.stream.function.Predicate {
    private final int key;

    private IntIndexEntryPredicate(int i) {
        this.key = i;
    }

    public static com.annimon.stream.function.Predicate of(int keyValue) {
        return new IntIndexEntryPredicate(keyValue);
    }

    private static com.annimon.stream.function.Predicate ofInternal(int keyValue) {
        return new IntIndexEntryPredicate(keyValue);
    }

    @Override
    public boolean test(Object entry) {
        // An element that is not a Map.Entry fails here with ClassCastException, before the helper
        // runs.
        return GameBetHelper.isRussianEntryKey(this.key, (Map.Entry) entry);
    }
}
