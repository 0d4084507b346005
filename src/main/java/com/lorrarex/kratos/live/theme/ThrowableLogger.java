/*
 * Error handler for the animation archive download in ThemeCache.downloadAnimationZip; it only
 * prints the stack trace, so the chain stops there.
 */
package com.lorrarex.kratos.live.theme;

final class ThrowableLogger implements rx.functions.Action1<Throwable> {
    private static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
