package com.lorrarex.kratos.live.theme;

/**
 * Logs download errors for the resource archive. The chain stops there.
 */
final class ThrowableLogger implements rx.c.c<Throwable> {
    private static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static rx.c.c<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
