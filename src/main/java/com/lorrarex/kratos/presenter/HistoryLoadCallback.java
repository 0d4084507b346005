/*
 * SuccessCallback for one history request that keeps the isRefresh flag the request was started
 * with, so each response is either reset or appended by onHistoryLoaded after being cast to
 * ExploreList.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

final class HistoryLoadCallback implements SuccessCallback {
    private final ExploreHistoryPresenter presenter;
    private final boolean isRefresh;

    private HistoryLoadCallback(ExploreHistoryPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    public static SuccessCallback create(ExploreHistoryPresenter presenter, boolean isRefresh) {
        return new HistoryLoadCallback(presenter, isRefresh);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onHistoryLoaded(isRefresh, (ExploreList) data);
    }
}
