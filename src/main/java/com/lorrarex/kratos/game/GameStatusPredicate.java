/*
 * Predicate that tests a GameStatus against the int code fixed at creation by calling
 * GameStatus._lambda$valueOfFromCode$296; a non-GameStatus element throws ClassCastException.
 */
package com.lorrarex.kratos.game;

final class GameStatusPredicate implements com.annimon.stream.function.Predicate {
    private final int code;

    private GameStatusPredicate(int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Predicate of(int code) {
        return new GameStatusPredicate(code);
    }

    public boolean test(Object obj) {
        return GameStatus._lambda$valueOfFromCode$296(this.code, (GameStatus) obj);
    }
}
