package com.lorrarex.kratos.game;

import java.util.Map;

/**
 * Keeps a fixed int and checks each Map.Entry against it through GameBetHelper.isRussianEntryKey.
 */
final class IntIndexEntryPredicate implements com.a.a.a.h {
    private final int key;

    private IntIndexEntryPredicate(int i) {
        this.key = i;
    }

    public static com.a.a.a.h of(int keyValue) {
        return new IntIndexEntryPredicate(keyValue);
    }

    private static com.a.a.a.h ofInternal(int keyValue) {
        return new IntIndexEntryPredicate(keyValue);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isRussianEntryKey(this.key, (Map.Entry) obj);
    }
}
