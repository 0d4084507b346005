/*
 * Stream filter over SeatUser objects that keeps a seat user when
 * GameBetHelper.containsSeatBetKey, given the bet map fixed at construction, returns true.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.util.Map;

final class SeatUserMapPredicate implements com.annimon.stream.function.Predicate {
    private final Map betMap;

    private SeatUserMapPredicate(Map betMap) {
        this.betMap = betMap;
    }


    public static com.annimon.stream.function.Predicate of(Map betMap) {
        return new SeatUserMapPredicate(betMap);
    }

    private static com.annimon.stream.function.Predicate create(Map betMap) {
        return new SeatUserMapPredicate(betMap);
    }

    /**
     * Any element that is not a SeatUser throws ClassCastException; the map is the caller's own
     * reference, read by the helper at test time.
     */
    @Override
    public boolean test(final Object seatUser) {
        return GameBetHelper.containsSeatBetKey(this.betMap, (SeatUser) seatUser);
    }
}
