/*
 * Stream predicate holding a String fixed at creation. Each element is cast to SeatUser, and
 * GameBetHelper.isUserIdOfSeatMatch, given the String and the seat, decides whether the element
 * passes.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class NameSeatUserMatchPredicate implements com.annimon.stream.function.Predicate {
    private final String text;

    private NameSeatUserMatchPredicate(String text) {
        this.text = text;
    }

    public static com.annimon.stream.function.Predicate of(String text) {
        return new NameSeatUserMatchPredicate(text);
    }

    private static com.annimon.stream.function.Predicate ofInternal(String text) {
        return new NameSeatUserMatchPredicate(text);
    }

    @Override
    public boolean test(Object seatUser) {
        // Elements of any type other than SeatUser throw ClassCastException; null elements reach
        // the helper as null.
        return GameBetHelper.isUserIdOfSeatMatch(this.text, (SeatUser) seatUser);
    }
}
