/*
 * Wraps an outer SuccessCallback and a key; when a List result arrives, onSuccess hands the
 * callback, key and list to DataClient.deliverSearchResult.
 */
package com.lorrarex.kratos.data.api;

import java.util.List;

final class ListResponseCallback implements SuccessCallback {
    private final SuccessCallback callback;
    private final String key;

    private ListResponseCallback(SuccessCallback callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    public static SuccessCallback create(final SuccessCallback callback, final String key) {
        return new ListResponseCallback(callback, key);
    }

    private static SuccessCallback createPrivate(final SuccessCallback callback, final String key) {
        return new ListResponseCallback(callback, key);
    }

    @Override
    public void onSuccess(Object data) {
        // The element type is not checked; only a payload that is not a List throws here.
        DataClient.deliverSearchResult(this.callback, this.key, (List) data);
    }
}
