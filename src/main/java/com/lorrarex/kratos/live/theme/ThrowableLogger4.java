package com.lorrarex.kratos.live.theme;

/**
 * Logs download errors for the animation archive. The chain stops without a callback.
 */
final class ThrowableLogger4 implements rx.c.c<Throwable> {
    private static final ThrowableLogger4 INSTANCE = new ThrowableLogger4();

    private ThrowableLogger4() {
    }

    public static rx.c.c<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
