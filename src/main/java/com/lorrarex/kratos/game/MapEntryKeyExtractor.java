/*
 * Stateless stream function, shared as one instance through getInstance, that maps each Map.Entry
 * element of a stream to its key.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class MapEntryKeyExtractor implements com.annimon.stream.function.Function {
    private static final MapEntryKeyExtractor INSTANCE = new MapEntryKeyExtractor();

    private MapEntryKeyExtractor() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entry) {
        // A null element throws NullPointerException, and an element that is not a Map.Entry
        // throws ClassCastException.
        return ((Map.Entry) entry).getKey();
    }
}
