/*
 * Built through of with the code to look for; each test casts its element and lets
 * PrivateLiveInviteType._lambda$valueOfCode$461 decide whether it matches, so a stream filter can
 * find the invite type for a code.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.FeedType;

/**
 * Tests a PrivateLiveInviteType against the captured code through PrivateLiveInviteType's valueOfCode check.
 */
final class InviteTypeCodePredicate implements com.annimon.stream.function.Predicate {
    private final int code;

    private InviteTypeCodePredicate(int code){this.code=code;}

    public static com.annimon.stream.function.Predicate of(int code){return new InviteTypeCodePredicate(code);}

    private static com.annimon.stream.function.Predicate ofInternal(int code){return new InviteTypeCodePredicate(code);}

    /**
     * An element that is not a PrivateLiveInviteType fails the cast with ClassCastException.
     */
    @Override
    public boolean test(Object type){return PrivateLiveInviteType._lambda$valueOfCode$461(this.code,(PrivateLiveInviteType)type);}
}
