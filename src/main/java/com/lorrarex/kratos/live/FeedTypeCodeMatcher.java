package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.FeedType;

/**
 * Predicate over LiveConnectType values that delegates to LiveConnectType.isSameFeedTypeCode with the
 * captured code.
 */
final class FeedTypeCodeMatcher implements com.annimon.stream.function.Predicate {
    private final int code;

    private FeedTypeCodeMatcher(int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Predicate of(int code) {
        return new FeedTypeCodeMatcher(code);
    }

    private static com.annimon.stream.function.Predicate create(int code) {
        return new FeedTypeCodeMatcher(code);
    }

    @Override
    public boolean test(Object type) {
        // The cast throws ClassCastException for non-LiveConnectType input.
        return LiveConnectType.isSameFeedTypeCode(code, (LiveConnectType) type);
    }
}
