/*
 * Shared error handler for the animation unzip in ThemeCache.unzipAnimation; it only prints the
 * stack trace, so no theme callback follows a failure.
 */
package com.lorrarex.kratos.live.theme;

final class AnimationUnzipErrorLogger implements rx.functions.Action1<Throwable> {
    private static final AnimationUnzipErrorLogger INSTANCE = new AnimationUnzipErrorLogger();

    private AnimationUnzipErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
