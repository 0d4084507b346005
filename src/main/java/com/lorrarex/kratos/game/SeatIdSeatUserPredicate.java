/*
 * Stream predicate holding an int key fixed at creation. Each element is cast to SeatUser and
 * passed with the key to GameBetHelper.isSeatUserIdMatch, whose answer decides whether the element
 * passes.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatIdSeatUserPredicate implements com.annimon.stream.function.Predicate {
    private final int key;

    private SeatIdSeatUserPredicate(int i) {
        this.key = i;
    }

    public static com.annimon.stream.function.Predicate of(int keyValue) {
        return new SeatIdSeatUserPredicate(keyValue);
    }

    private static com.annimon.stream.function.Predicate ofInternal(int keyValue) {
        return new SeatIdSeatUserPredicate(keyValue);
    }

    @Override
    public boolean test(Object seatUser) {
        // A non-SeatUser element throws ClassCastException before the helper runs.
        return GameBetHelper.isSeatUserIdMatch(this.key, (SeatUser) seatUser);
    }
}
