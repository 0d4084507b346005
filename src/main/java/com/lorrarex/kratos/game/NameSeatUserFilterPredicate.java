package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Keeps a string and checks each SeatUser against it through GameBetHelper.isUserIdOfSeat; other
 * element types throw ClassCastException.
 */
final class NameSeatUserFilterPredicate implements com.annimon.stream.function.Predicate {
    private final String text;

    private NameSeatUserFilterPredicate(String str) {
        this.text = str;
    }

    public static com.annimon.stream.function.Predicate of(String str) {
        return new NameSeatUserFilterPredicate(str);
    }

    private static com.annimon.stream.function.Predicate ofInternal(String str) {
        return new NameSeatUserFilterPredicate(str);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isUserIdOfSeat(this.text, (SeatUser) obj);
    }
}
