package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate over a map entry that delegates to HisLiveDataCache.isCommentAt using the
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
    public boolean test(Object entry) {
        /** @see HisLiveDataCache#isCommentAt(long, java.util.Map.Entry) */
                return HisLiveDataCache.isCommentAt(liveId, (Map.Entry) entry);
    }
}
