/*
 * Stream predicate holding an int id: each tested object is cast to a Map.Entry and matches when
 * its string key parses to that id, which is how containsBet checks for a bet.
 */
package com.lorrarex.kratos.game.texasHoldem;

import java.util.Map;

final class EntryIdEqualsMatcher implements com.annimon.stream.function.Predicate {
    private final int key;

    private EntryIdEqualsMatcher(int key) {
        this.key = key;
    }

    public static com.annimon.stream.function.Predicate create(int key) {
        return new EntryIdEqualsMatcher(key);
    }

    @Override
    public boolean test(Object object) {
        return BetSyncHelper.entryKeyMatches(key, (Map.Entry) object);
    }
}
