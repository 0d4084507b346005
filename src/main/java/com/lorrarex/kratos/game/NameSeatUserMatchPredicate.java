package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Keeps a string and checks each SeatUser against it through GameBetHelper.isUserIdOfSeatMatch;
 * other element types throw ClassCastException.
 */
final class NameSeatUserMatchPredicate implements com.annimon.stream.function.Predicate {
    private final String text;

    private NameSeatUserMatchPredicate(String str) {
        this.text = str;
    }

    public static com.annimon.stream.function.Predicate of(String str) {
        return new NameSeatUserMatchPredicate(str);
    }

    private static com.annimon.stream.function.Predicate ofInternal(String str) {
        return new NameSeatUserMatchPredicate(str);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isUserIdOfSeatMatch(this.text, (SeatUser) obj);
    }
}
