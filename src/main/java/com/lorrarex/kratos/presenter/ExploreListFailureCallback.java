/*
 * Failure callback for an explore-detail request. It carries the refresh flag captured when the
 * request was made and forwards the error code, message and payload, cast to ExploreList, to
 * PopularUsersPresenter2.onExploreUsersFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ExploreList;

final class ExploreListFailureCallback
        implements ResponseCallback {
    private final PopularUsersPresenter2 presenter;
    /**
     * Tells the presenter whether the failed request was a refresh, which falls back to the cached
     * list, or a next-page load, which keeps the list already shown.
     */
    private final boolean refresh;

    private ExploreListFailureCallback(PopularUsersPresenter2 presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static ResponseCallback of(PopularUsersPresenter2 presenter, boolean refresh) {
        return new ExploreListFailureCallback(presenter, refresh);
    }

    @Override
    public void onResponse(DataClient.Code errorCode, String msg, Object data) {
        presenter.onExploreUsersFailed(refresh, errorCode, msg, (ExploreList) data);
    }
}
