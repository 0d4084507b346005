package com.lorrarex.kratos.game;

/**
 * Holds no state, so one shared instance serves every caller.
 */
final class GameStatusSupplier implements com.a.a.a.i {
    private static final GameStatusSupplier INSTANCE;
    private GameStatusSupplier() {
    }

    static {
        GameStatusSupplier gameStatusSupplier = new GameStatusSupplier();
        INSTANCE = gameStatusSupplier;
    }

    public static com.a.a.a.i getInstance() {
        return INSTANCE;
    }

    public Object get() {
        return GameStatus._lambda$valueOfFromCode$297();
    }
}
