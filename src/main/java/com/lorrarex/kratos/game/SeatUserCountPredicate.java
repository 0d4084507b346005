/*
 * Stream filter over SeatUser objects that keeps a seat user when GameBetHelper.containsSeatBet,
 * given the bet map fixed by of, returns true.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.util.Map;

final class SeatUserCountPredicate implements com.annimon.stream.function.Predicate {
    private final Map betMap;

    private SeatUserCountPredicate(Map betMap) {
        this.betMap = betMap;
    }


    public static com.annimon.stream.function.Predicate of(Map betMap) {
        return new SeatUserCountPredicate(betMap);
    }

    private static com.annimon.stream.function.Predicate create(Map betMap) {
        return new SeatUserCountPredicate(betMap);
    }

    /**
     * Non-SeatUser elements throw ClassCastException; the map is handed over as it stands at test
     * time, so the helper sees changes made to it after of was called.
     */
    @Override
    public boolean test(final Object seatUser) {
        return GameBetHelper.containsSeatBet(this.betMap, (SeatUser) seatUser);
    }
}
