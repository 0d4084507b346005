/*
 * Captures a token, a key and an UploadCallback so DataClient.uploadFile can be started later from
 * a Runnable; the three values are passed on in the order they were given.
 */
package com.lorrarex.kratos.data.api;

final class StringPairRunnable implements Runnable {
    private final String token;
    private final String key;
    /**
     * Receives the upload outcome; it is passed straight through to DataClient.
     */
    private final UploadCallback client;

    private StringPairRunnable(String token, String key, UploadCallback client) {
        this.token = token;
        this.key = key;
        this.client = client;
    }

    public static Runnable create(final String token, final String key, final UploadCallback client) {
        return new StringPairRunnable(token, key, client);
    }

    private static Runnable createPrivate(final String token, final String key, final UploadCallback client) {
        return new StringPairRunnable(token, key, client);
    }

    @Override
    public void run() {
        DataClient.uploadFile(this.token, this.key, this.client);
    }
}
