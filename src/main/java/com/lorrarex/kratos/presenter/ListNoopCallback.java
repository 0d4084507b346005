/*
 * Shared error handler with no state that forwards the code, message and payload, cast to List, to
 * the static UserPresenter.onListLoadError. A non-null payload of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListNoopCallback implements ResponseCallback {
    private static final ListNoopCallback INSTANCE = new ListNoopCallback();

    private ListNoopCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        UserPresenter.onListLoadError(code, error, (List) data);
    }
}
