/*
 * Adapts a SuccessCallback whose payload is an Integer: it keeps the outer callback and a key, and
 * when onSuccess fires it forwards both, plus the result cast to Integer, to
 * DataClient.deliverUploadedPhoto.
 */
package com.lorrarex.kratos.data.api;

final class IntegerResponseCallback implements SuccessCallback {
    private final SuccessCallback callback;
    private final String key;

    private IntegerResponseCallback(SuccessCallback callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    public static SuccessCallback create(final SuccessCallback callback, final String key) {
        return new IntegerResponseCallback(callback, key);
    }

    private static SuccessCallback createPrivate(final SuccessCallback callback, final String key) {
        return new IntegerResponseCallback(callback, key);
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of another type fails the cast before DataClient is reached.
        DataClient.deliverUploadedPhoto(this.callback, this.key, (Integer) data);
    }
}
