/*
 * Provides one shared, stateless annimon-stream Function that maps each element through
 * LiveBullFragment.parseCard. Elements are cast to String, so other types throw
 * ClassCastException, while a null passes the cast and reaches parseCard as null.
 */
package com.lorrarex.kratos.game.friedGolden;

final class LiveBullStringMapper implements com.annimon.stream.function.Function {
    private static final LiveBullStringMapper INSTANCE = new LiveBullStringMapper();

    private LiveBullStringMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return LiveBullFragment.parseCard((String) value);
    }
}
