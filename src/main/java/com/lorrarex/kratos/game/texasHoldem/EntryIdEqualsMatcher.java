package com.lorrarex.kratos.game.texasHoldem;

import java.util.Map;

/**
 * Tests whether a map entry's parsed key equals the captured id. This is used by containsBet.
 */
final class EntryIdEqualsMatcher implements com.a.a.a.h {
    private final int key;

    private EntryIdEqualsMatcher(int key) {
        this.key = key;
    }

    public static com.a.a.a.h create(int key) {
        return new EntryIdEqualsMatcher(key);
    }

    @Override
    public boolean test(Object object) {
        return BetSyncHelper.entryKeyMatches(key, (Map.Entry) object);
    }
}
