/*
 * Predicate that tests a GameType against the int code fixed at creation by calling
 * GameType._lambda$valueOfFromCode$33; a non-GameType element throws ClassCastException.
 */
package com.lorrarex.kratos.game;

final class GameTypePredicate implements com.annimon.stream.function.Predicate {
    private final int code;

    private GameTypePredicate(int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Predicate of(int code) {
        return new GameTypePredicate(code);
    }

    public boolean test(Object obj) {
        return GameType._lambda$valueOfFromCode$33(this.code, (GameType) obj);
    }
}
