package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.util.Map;

/**
 * Keeps a seat user and checks each Map.Entry against it through
 * GameBetHelper.matchesSeatEntryKey; an element that is not a Map.Entry throws ClassCastException.
 */
final class SeatUserEntryFilterPredicate implements com.a.a.a.h {
    private final SeatUser seatUser;

    private SeatUserEntryFilterPredicate(SeatUser seatUser) {
        this.seatUser = seatUser;
    }

    public static com.a.a.a.h of(SeatUser seatUser) {
        return new SeatUserEntryFilterPredicate(seatUser);
    }

    private static com.a.a.a.h ofInternal(SeatUser seatUser) {
        return new SeatUserEntryFilterPredicate(seatUser);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.matchesSeatEntryKey(this.seatUser, (Map.Entry) obj);
    }
}
