package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Keeps a string and checks each SeatUser against it through GameBetHelper.isUserIdOfSeatMatch;
 * other element types throw ClassCastException.
 */
final class NameSeatUserMatchPredicate implements com.a.a.a.h {
    private final String text;

    private NameSeatUserMatchPredicate(String str) {
        this.text = str;
    }

    public static com.a.a.a.h of(String str) {
        return new NameSeatUserMatchPredicate(str);
    }

    private static com.a.a.a.h ofInternal(String str) {
        return new NameSeatUserMatchPredicate(str);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isUserIdOfSeatMatch(this.text, (SeatUser) obj);
    }
}
