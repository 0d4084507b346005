package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.isSpanAfterProps using the
 * captured live id.
 */
final class LiveEntryPrefixMatcher implements com.annimon.stream.function.Predicate {
    private final long liveId;

    private LiveEntryPrefixMatcher(final long liveId) {
        this.liveId = liveId;
    }

    public static com.annimon.stream.function.Predicate of(final long liveId) {
        return new LiveEntryPrefixMatcher(liveId);
    }

    private static com.annimon.stream.function.Predicate create(long liveId) {
        return new LiveEntryPrefixMatcher(liveId);
    }

    @Override
    public boolean test(Object entry) {
        /** @see HisLiveDataCache#isSpanAfterProps(long, java.util.Map.Entry) */
                return HisLiveDataCache.isSpanAfterProps(liveId, (Map.Entry) entry);
    }
}
