/*
 * Error callback paired with LiveListCallback for one page request; it keeps that request's
 * refresh flag and forwards it, with the code, the message and the payload cast to List, to
 * LiveListPresenter.onLivesLoadFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class LiveListResultCallback implements ResponseCallback {

    private final LiveListPresenter presenter;

    /**
     * requestLives passes the same value here and to LiveListCallback, so either outcome redraws
     * in the request's own mode.
     */
    private final boolean refresh;

    private LiveListResultCallback(LiveListPresenter liveListPresenter, boolean refresh) {
        this.presenter = liveListPresenter;
        this.refresh = refresh;
    }

    public static ResponseCallback create(LiveListPresenter liveListPresenter, boolean refresh) {
        return new LiveListResultCallback(liveListPresenter, refresh);
    }

    @Override // com.lorrarex.kratos.data.api.ResponseCallback
    public void onResponse(DataClient.Code code, String message, Object list) {
        this.presenter.onLivesLoadFailed(this.refresh, code, message, (List) list);
    }
}
