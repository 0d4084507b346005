/*
 * Shared stateless accumulator for a reduce over map entries: each step passes the running Integer
 * total and the next Map.Entry to DataClient.addEntryValue and returns its result.
 */
package com.lorrarex.kratos.data.api;

import java.util.Map;

final class MapEntryMerger implements com.annimon.stream.function.BiFunction {
    private static final MapEntryMerger INSTANCE;

    static {
        INSTANCE = new MapEntryMerger();
    }

    private MapEntryMerger() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object total, final Object entry) {
        return DataClient.addEntryValue((Integer) total, (Map.Entry) entry);
    }
}
