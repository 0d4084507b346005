/*
 * Stateless Supplier with one shared INSTANCE created at class load; get() takes no input and
 * returns whatever GameStatus._lambda$valueOfFromCode$297 produces on each call.
 */
package com.lorrarex.kratos.game;

final class GameStatusSupplier implements com.annimon.stream.function.Supplier {
    private static final GameStatusSupplier INSTANCE;
    private GameStatusSupplier() {
    }

    static {
        GameStatusSupplier gameStatusSupplier = new GameStatusSupplier();
        INSTANCE = gameStatusSupplier;
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    public Object get() {
        return GameStatus._lambda$valueOfFromCode$297();
    }
}
