/*
 * Success callback for one page request from LiveListPresenter.requestLives that passes that
 * request's refresh flag and the list response to onLivesLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class LiveListCallback implements SuccessCallback {

    private final LiveListPresenter presenter;

    /**
     * Captured per request, so an earlier call still in flight keeps its own value even if
     * requestLives is called again before it answers.
     */
    private final boolean refresh;

    private LiveListCallback(LiveListPresenter liveListPresenter, boolean refresh) {
        this.presenter = liveListPresenter;
        this.refresh = refresh;
    }

    public static SuccessCallback create(LiveListPresenter liveListPresenter, boolean refresh) {
        return new LiveListCallback(liveListPresenter, refresh);
    }

    @Override // com.lorrarex.kratos.data.api.SuccessCallback
    public void onSuccess(Object list) {
        this.presenter.onLivesLoaded(this.refresh, (List) list);
    }
}
