/*
 * Stream predicate bound to one SeatUser given at creation. Each element is cast to Map.Entry and
 * tested against that seat by GameBetHelper.isSeatEqualsEntryKey, so one instance filters a stream
 * of entries for a single seat.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

import java.util.Map;

final class SeatUserEntryCheckPredicate implements com.annimon.stream.function.Predicate {
    private final SeatUser seatUser;

    private SeatUserEntryCheckPredicate(SeatUser seatUser) {
        this.seatUser = seatUser;
    }

    public static com.annimon.stream.function.Predicate of(SeatUser seatUser) {
        return new SeatUserEntryCheckPredicate(seatUser);
    }

    private static com.annimon.stream.function.Predicate ofInternal(SeatUser seatUser) {
        return new SeatUserEntryCheckPredicate(seatUser);
    }

    @Override
    public boolean test(Object entry) {
        // The SeatUser is held as passed, not copied, so every test call sees later changes to it;
        // a non-Map.Entry element throws ClassCastException.
        return GameBetHelper.isSeatEqualsEntryKey(this.seatUser, (Map.Entry) entry);
    }
}
