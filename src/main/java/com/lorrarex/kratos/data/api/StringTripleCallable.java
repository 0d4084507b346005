/*
 * Defers DataClient.downloadFileSync: call() runs it with the url, path and name captured at
 * creation, so the download can be submitted to another thread and whatever it returns or throws
 * surfaces through the Callable.
 */
package com.lorrarex.kratos.data.api;

import java.util.concurrent.Callable;

final class StringTripleCallable implements Callable {
    private final String url;
    private final String path;
    private final String name;

    private StringTripleCallable(String url, String path, String name) {
        this.url = url;
        this.path = path;
        this.name = name;
    }

    public static Callable create(final String url, final String path, final String name) {
        return new StringTripleCallable(url, path, name);
    }

    private static Callable createPrivate(final String url, final String path, final String name) {
        return new StringTripleCallable(url, path, name);
    }

    @Override
    public Object call() throws Exception {
        return DataClient.downloadFileSync(this.url, this.path, this.name);
    }
}
