package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.matchesLiveEntryType using the
 * captured live id.
 */
final class LiveEntryTypeMatcher implements com.annimon.stream.function.Predicate {
    private final long liveId;

    private LiveEntryTypeMatcher(final long liveId) {
        this.liveId = liveId;
    }

    public static com.annimon.stream.function.Predicate of(final long liveId) {
        return new LiveEntryTypeMatcher(liveId);
    }

    private static com.annimon.stream.function.Predicate create(long liveId) {
        return new LiveEntryTypeMatcher(liveId);
    }

    @Override
    public boolean test(Object obj) {
        /** @see HisLiveDataCache#matchesLiveEntryType(long, java.util.Map.Entry) */
                return HisLiveDataCache.matchesLiveEntryType(liveId, (Map.Entry) obj);
    }
}
