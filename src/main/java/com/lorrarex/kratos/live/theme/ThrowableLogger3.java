package com.lorrarex.kratos.live.theme;

/**
 * Logs unzip errors for the resource archive. The callback is never called after this.
 */
final class ThrowableLogger3 implements rx.functions.Action1<Throwable> {
    private static final ThrowableLogger3 INSTANCE = new ThrowableLogger3();

    private ThrowableLogger3() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
