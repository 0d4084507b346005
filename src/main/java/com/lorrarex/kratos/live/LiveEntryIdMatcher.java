package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.isSpanAroundPropEnd using the
 * captured live id.
 */
final class LiveEntryIdMatcher implements com.annimon.stream.function.Predicate {
    private final long liveId;

    private LiveEntryIdMatcher(final long liveId) {
        this.liveId = liveId;
    }

    public static com.annimon.stream.function.Predicate of(final long liveId) {
        return new LiveEntryIdMatcher(liveId);
    }

    private static com.annimon.stream.function.Predicate create(long liveId) {
        return new LiveEntryIdMatcher(liveId);
    }

    @Override
    public boolean test(Object entry) {
        /** @see HisLiveDataCache#isSpanAroundPropEnd(long, java.util.Map.Entry) */
                return HisLiveDataCache.isSpanAroundPropEnd(liveId, (Map.Entry) entry);
    }
}
