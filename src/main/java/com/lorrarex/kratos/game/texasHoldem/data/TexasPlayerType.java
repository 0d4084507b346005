/*
 * Codes for the blind and dealer positions, decoded from integers by linear search. Any other
 * value, including 0, gives OTHER (-1).
 */
package com.lorrarex.kratos.game.texasHoldem.data;

import com.annimon.stream.Stream;

public enum TexasPlayerType {

    SMALL_BLIND(1),
    BIG_BLIND(2),
    DEALER(3),
    OTHER(-1);

    private int code;

    TexasPlayerType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static TexasPlayerType valueOfFromCode(int code) {
        return Stream.of(TexasPlayerType.values())
                .filter(value -> value.code == code)
                .findFirst()
                .orElseGet(() -> OTHER);
    }
}
