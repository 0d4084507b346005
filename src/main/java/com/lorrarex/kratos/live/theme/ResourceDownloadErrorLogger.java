package com.lorrarex.kratos.live.theme;

/**
 * Logs download errors for the resource archive. The callback is never called after this.
 */
final class ResourceDownloadErrorLogger implements rx.functions.Action1<Throwable> {
    /**
     * One shared instance is enough because the logger holds no state.
     */
    private static final ResourceDownloadErrorLogger INSTANCE = new ResourceDownloadErrorLogger();

    private ResourceDownloadErrorLogger() {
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
