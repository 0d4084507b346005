/*
 * Stream predicate holding a String fixed at creation. Each element is cast to SeatUser, and
 * GameBetHelper.isSeatOfUserId, given the String and the seat, decides whether the element passes.
 */
package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class NameSeatUserCheckPredicate implements com.annimon.stream.function.Predicate {
    private final String text;

    private NameSeatUserCheckPredicate(String text) {
        this.text = text;
    }

    public static com.annimon.stream.function.Predicate of(String text) {
        return new NameSeatUserCheckPredicate(text);
    }

    private static com.annimon.stream.function.Predicate ofInternal(String text) {
        return new NameSeatUserCheckPredicate(text);
    }

    @Override
    public boolean test(Object seatUser) {
        // Elements of any type other than SeatUser throw ClassCastException; null elements reach
        // the helper as null.
        return GameBetHelper.isSeatOfUserId(this.text, (SeatUser) seatUser);
    }
}
