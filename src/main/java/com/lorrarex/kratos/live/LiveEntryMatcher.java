package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.isSpanAtPropStart with the captured
 * live id.
 */
final class LiveEntryMatcher implements com.annimon.stream.function.Predicate {
    private final long liveId;

    private LiveEntryMatcher(final long liveId) {
        this.liveId = liveId;
    }

    public static com.annimon.stream.function.Predicate of(final long liveId) {
        return new LiveEntryMatcher(liveId);
    }

    private static com.annimon.stream.function.Predicate create(long liveId) {
        return new LiveEntryMatcher(liveId);
    }

    @Override
    public boolean test(Object entry) {
        /** @see HisLiveDataCache#isSpanAtPropStart(long, java.util.Map.Entry) */
                return HisLiveDataCache.isSpanAtPropStart(liveId, (Map.Entry) entry);
    }
}
