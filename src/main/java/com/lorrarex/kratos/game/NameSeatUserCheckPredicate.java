package com.lorrarex.kratos.game;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Keeps a string and checks each SeatUser against it through GameBetHelper.isSeatOfUserId; other
 * element types throw ClassCastException.
 */
final class NameSeatUserCheckPredicate implements com.annimon.stream.function.Predicate {
    private final String text;

    private NameSeatUserCheckPredicate(String str) {
        this.text = str;
    }

    public static com.annimon.stream.function.Predicate of(String str) {
        return new NameSeatUserCheckPredicate(str);
    }

    private static com.annimon.stream.function.Predicate ofInternal(String str) {
        return new NameSeatUserCheckPredicate(str);
    }

    @Override
    public boolean test(Object obj) {
        return GameBetHelper.isSeatOfUserId(this.text, (SeatUser) obj);
    }
}
