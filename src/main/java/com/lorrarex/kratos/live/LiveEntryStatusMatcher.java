package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.isPropSpanAt using the
 * captured live id value.
 */
final class LiveEntryStatusMatcher implements com.annimon.stream.function.Predicate {
    private final long liveId;

    private LiveEntryStatusMatcher(final long liveId) {
        this.liveId = liveId;
    }

    public static com.annimon.stream.function.Predicate of(final long liveId) {
        return new LiveEntryStatusMatcher(liveId);
    }

    private static com.annimon.stream.function.Predicate create(long liveId) {
        return new LiveEntryStatusMatcher(liveId);
    }

    @Override
    public boolean test(Object entry) {
        /** @see HisLiveDataCache#isPropSpanAt(long, java.util.Map.Entry) */
                return HisLiveDataCache.isPropSpanAt(liveId, (Map.Entry) entry);
    }
}
