/*
 * Stream predicate for putBetInfo: it matches a Map.Entry whose key, parsed as an int, equals the
 * stored id, signalling an existing entry to remove.
 */
package com.lorrarex.kratos.game.texasHoldem;

import java.util.Map;

final class EntryKeyMatcher implements com.annimon.stream.function.Predicate {
    private final int key;

    private EntryKeyMatcher(int key) {
        this.key = key;
    }

    public static com.annimon.stream.function.Predicate create(int key) {
        return new EntryKeyMatcher(key);
    }

    @Override
    public boolean test(Object object) {
        return BetSyncHelper.entryKeyEquals(key, (Map.Entry) object);
    }
}
