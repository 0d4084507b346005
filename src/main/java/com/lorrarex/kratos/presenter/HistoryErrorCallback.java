/*
 * Sends a failed history request back to its HistoryPresenter. The code, message and payload, cast
 * to ExploreList, go to onLoadError, which shows the cache and undoes the page advance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

final class HistoryErrorCallback implements ResponseCallback {

    private final HistoryPresenter presenter;

    private HistoryErrorCallback(HistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(HistoryPresenter instance) {
        return new HistoryErrorCallback(instance);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        presenter.onLoadError(code, message, (ExploreList) data);
    }
}
