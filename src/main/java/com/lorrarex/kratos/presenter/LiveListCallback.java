package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

/**
 * Carries the refresh flag so onLivesLoaded knows whether to clear the cache first.
 */
final class LiveListCallback implements SuccessCallback {

    private final LiveListPresenter presenter;

    private final boolean refresh;

    private LiveListCallback(LiveListPresenter liveListPresenter, boolean z) {
        this.presenter = liveListPresenter;
        this.refresh = z;
    }

    public static SuccessCallback create(LiveListPresenter liveListPresenter, boolean z) {
        return new LiveListCallback(liveListPresenter, z);
    }

    @Override // com.lorrarex.kratos.data.api.SuccessCallback
    public void onSuccess(Object obj) {
        this.presenter.onLivesLoaded(this.refresh, (List) obj);
    }
}
