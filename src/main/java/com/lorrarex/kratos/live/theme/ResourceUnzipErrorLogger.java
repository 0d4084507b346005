package com.lorrarex.kratos.live.theme;

/**
 * Logs unzip errors for the resource archive. The chain stops without a callback.
 */
final class ResourceUnzipErrorLogger implements rx.functions.Action1<Throwable> {
    /**
     * One shared instance is enough because the logger holds no state.
     */
    private static final ResourceUnzipErrorLogger INSTANCE = new ResourceUnzipErrorLogger();

    private ResourceUnzipErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        // Only prints the trace; the error is not rethrown.
        throwable.printStackTrace();
    }
}
