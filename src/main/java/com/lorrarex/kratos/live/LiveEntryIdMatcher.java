package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.matchesLiveEntryId using the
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
    public boolean test(Object obj) {
        /** @see HisLiveDataCache#matchesLiveEntryId(long, java.util.Map.Entry) */
                return HisLiveDataCache.matchesLiveEntryId(liveId, (Map.Entry) obj);
    }
}
