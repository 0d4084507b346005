package com.lorrarex.kratos.live.theme;

/**
 * Logs unzip errors for the animation archive. No callback follows.
 */
final class ThrowableLogger2 implements rx.functions.Action1<Throwable> {
    private static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    private ThrowableLogger2() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
