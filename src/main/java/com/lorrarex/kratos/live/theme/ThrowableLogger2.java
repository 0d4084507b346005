package com.lorrarex.kratos.live.theme;

/**
 * Logs unzip errors for the animation archive. No callback follows.
 */
final class ThrowableLogger2 implements rx.c.c<Throwable> {
    private static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    private ThrowableLogger2() {
    }

    public static rx.c.c<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
