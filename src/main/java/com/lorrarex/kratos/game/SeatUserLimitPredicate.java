/*
 * Stream filter over SeatUser objects: each one goes, with the bet map captured by of, to
 * GameBetHelper.hasBetForSeat, whose result decides whether it stays.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.util.Map;

final class SeatUserLimitPredicate implements com.annimon.stream.function.Predicate {
    private final Map betMap;

    private SeatUserLimitPredicate(Map betMap) {
        this.betMap = betMap;
    }


    public static com.annimon.stream.function.Predicate of(Map betMap) {
        return new SeatUserLimitPredicate(betMap);
    }

    private static com.annimon.stream.function.Predicate create(Map betMap) {
        return new SeatUserLimitPredicate(betMap);
    }

    /**
     * The cast requires SeatUser elements; the stored map reference is passed on each call, so
     * later edits to that map reach the helper.
     */
    @Override
    public boolean test(final Object seatUser) {
        return GameBetHelper.hasBetForSeat(this.betMap, (SeatUser) seatUser);
    }
}
