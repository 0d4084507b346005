/*
 * Stateless singleton ResponseCallback that forwards each response's code, message and payload to
 * the static UserPresenter.onListFailure. The payload is cast to a raw List first, so a non-List
 * payload throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListResultConsumer implements ResponseCallback {
    private static final ListResultConsumer INSTANCE = new ListResultConsumer();

    private ListResultConsumer() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String str, Object obj) {
        UserPresenter.onListFailure(code, str, (List) obj);
    }
}
