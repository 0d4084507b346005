package com.lorrarex.kratos.live.theme;

/**
 * Logs download errors for the animation archive. The chain stops without a callback.
 */
final class ThrowableLogger4 implements rx.functions.Action1<Throwable> {
    private static final ThrowableLogger4 INSTANCE = new ThrowableLogger4();

    private ThrowableLogger4() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
