/*
 * Supplier bound to one int code; each get() passes that code to
 * GameType._lambda$valueOfFromCode$34 and returns the result.
 */
package com.lorrarex.kratos.game;

final class GameTypeSupplier implements com.annimon.stream.function.Supplier {
    private final int code;

    private GameTypeSupplier(int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Supplier of(int code) {
        return new GameTypeSupplier(code);
    }

    public Object get() {
        return GameType._lambda$valueOfFromCode$34(this.code);
    }
}
