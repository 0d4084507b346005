package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Keeps a string and checks each SeatUser against it through GameBetHelper.isUserIdOfSeat; other
 * element types throw ClassCastException.
 */
final class NameSeatUserFilterPredicate implements com.a.a.a.h {
    private final String text;

    private NameSeatUserFilterPredicate(String str) {
        this.text = str;
    }

    public static com.a.a.a.h of(String str) {
        return new NameSeatUserFilterPredicate(str);
    }

    private static com.a.a.a.h ofInternal(String str) {
        return new NameSeatUserFilterPredicate(str);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isUserIdOfSeat(this.text, (SeatUser) obj);
    }
}
