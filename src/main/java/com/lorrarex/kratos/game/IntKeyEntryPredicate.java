package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Keeps a fixed int key and checks each Map.Entry against it through
 * GameBetHelper.isBaijialeEntryKey.
 */
final class IntKeyEntryPredicate implements com.a.a.a.h {
    private final int key;

    private IntKeyEntryPredicate(int i) {
        this.key = i;
    }

    public static com.a.a.a.h of(int keyValue) {
        return new IntKeyEntryPredicate(keyValue);
    }

    private static com.a.a.a.h ofInternal(int keyValue) {
        return new IntKeyEntryPredicate(keyValue);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isBaijialeEntryKey(this.key, (Map.Entry) obj);
    }
}
