/*
 * Lists the states a seat-based game round can be in, each paired with an integer code, and finds
 * a status from its code by a linear scan over values().
 */
package com.lorrarex.kratos.game;

public enum GameStatus {
    NONE(0),
    PREPARE_HOLD_SEAT(1),
    START_HOLD_SEAT(2),
    GAME_END(3),
    HAVE_BET_USER(4),
    STOP_SEAT(5);

    private int code;

    GameStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    // Returns null when no status has the given code.
    public static GameStatus valueOfFromCode(int code) {
        return com.annimon.stream.Stream.of(values())
                .filter(value -> value.code == code)
                .findFirst()
                .orElseGet(() -> null);
    }
}
