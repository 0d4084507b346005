package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.isPropAt using the
 * captured live id.
 */
final class LiveEntryOwnerMatcher implements com.annimon.stream.function.Predicate {
    private final long liveId;

    private LiveEntryOwnerMatcher(final long liveId) {
        this.liveId = liveId;
    }

    public static com.annimon.stream.function.Predicate of(final long liveId) {
        return new LiveEntryOwnerMatcher(liveId);
    }

    private static com.annimon.stream.function.Predicate create(long liveId) {
        return new LiveEntryOwnerMatcher(liveId);
    }

    @Override
    public boolean test(Object entry) {
        /** @see HisLiveDataCache#isPropAt(long, java.util.Map.Entry) */
                return HisLiveDataCache.isPropAt(liveId, (Map.Entry) entry);
    }
}
