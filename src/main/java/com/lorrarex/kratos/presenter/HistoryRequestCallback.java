/*
 * ResponseCallback for history requests that passes the code, message and data (cast to
 * ExploreList) to onRequestError, which rolls back the page counter and shows the Realm cache.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

final class HistoryRequestCallback implements ResponseCallback {
    private final ExploreHistoryPresenter presenter;

    private HistoryRequestCallback(ExploreHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(ExploreHistoryPresenter presenter) {
        return new HistoryRequestCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        presenter.onRequestError(code, message, (ExploreList) data);
    }
}
