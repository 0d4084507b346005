/*
 * Stateless mapper from a Map.Entry to its key, built once in the static initializer and returned
 * as the same object by every instance() call.
 */
package com.lorrarex.kratos.game;

import java.util.Map;

final class EntryKeyFunction implements com.annimon.stream.function.Function {
    private static final EntryKeyFunction INSTANCE;

    private EntryKeyFunction() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object entry) {
        // A non-Map.Entry input throws ClassCastException.
        return ((Map.Entry) entry).getKey();
    }

    static {
        INSTANCE = new EntryKeyFunction();
    }
}
