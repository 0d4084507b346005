/*
 * Built through of with the code to look for; each test casts its element and lets
 * PrivateLiveType._lambda$valueOfCode$460 decide whether it matches, so a stream filter can find
 * the live type for a code.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.FeedType;

/**
 * Tests a PrivateLiveType against the captured code through PrivateLiveType's valueOfCode check.
 */
final class LiveTypeCodePredicate implements com.annimon.stream.function.Predicate {
    private final int code;

    private LiveTypeCodePredicate(int code){this.code=code;}

    public static com.annimon.stream.function.Predicate of(int code){return new LiveTypeCodePredicate(code);}

    private static com.annimon.stream.function.Predicate ofInternal(int code){return new LiveTypeCodePredicate(code);}

    /**
     * An element that is not a PrivateLiveType fails the cast with ClassCastException.
     */
    @Override
    public boolean test(Object type){return PrivateLiveType._lambda$valueOfCode$460(this.code,(PrivateLiveType)type);}
}
