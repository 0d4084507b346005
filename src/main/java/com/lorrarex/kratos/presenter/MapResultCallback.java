/*
 * Response callback that forwards the code, message and Map-cast payload of every response to
 * onUnreadError on the ChatDetailPresenter captured at construction.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class MapResultCallback implements ResponseCallback {

    private final ChatDetailPresenter presenter;

    private MapResultCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(ChatDetailPresenter presenter) {
        return new MapResultCallback(
                presenter
        );
    }

    private static ResponseCallback create(ChatDetailPresenter presenter) {
        return new MapResultCallback(
                presenter
        );
    }

    /**
     * No branching on code happens here; success and failure codes alike reach onUnreadError, and
     * a null payload passes the cast.
     */
    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        presenter.onUnreadError(code, message, (Map) object);
    }
}
