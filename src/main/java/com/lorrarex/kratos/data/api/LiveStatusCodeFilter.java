/*
 * Annimon stream predicate that keeps DataClient.LiveStatus values matching one fixed code; the
 * matching rule itself is in LiveStatus.matchesLiveCode.
 */
package com.lorrarex.kratos.data.api;

/**
 *
 * LiveStatus filter
 */

final class LiveStatusCodeFilter implements com.annimon.stream.function.Predicate {

    private final int code;

    private LiveStatusCodeFilter(final int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Predicate of(final int code) {
        return new LiveStatusCodeFilter(code);
    }

    @Override
    public boolean test(final Object liveStatus) {
        // The raw Predicate receives Object. An element that is not a LiveStatus throws
        // ClassCastException at this cast.
        return DataClient.LiveStatus.matchesLiveCode(code, (DataClient.LiveStatus) liveStatus);
    }
}
