/*
 * Shared error handler with no state that passes the code, message and payload, cast to a raw
 * List, to the static UserPresenter.onListUpdateError. Its single instance is created when the
 * class loads.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListErrorCallback2
        implements ResponseCallback {
    private static final ListErrorCallback2 INSTANCE = new ListErrorCallback2();

    private ListErrorCallback2() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        UserPresenter.onListUpdateError(code, error, (List) data);
    }
}
