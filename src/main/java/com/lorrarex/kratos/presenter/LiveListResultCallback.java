package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

/**
 * Carries the refresh flag to onLivesLoadFailed, which shows the list again.
 */
final class LiveListResultCallback implements ResponseCallback {

    private final LiveListPresenter presenter;

    private final boolean refresh;

    private LiveListResultCallback(LiveListPresenter liveListPresenter, boolean z) {
        this.presenter = liveListPresenter;
        this.refresh = z;
    }

    public static ResponseCallback create(LiveListPresenter liveListPresenter, boolean z) {
        return new LiveListResultCallback(liveListPresenter, z);
    }

    @Override // com.lorrarex.kratos.data.api.ResponseCallback
    public void onResponse(DataClient.Code code, String str, Object obj) {
        this.presenter.onLivesLoadFailed(this.refresh, code, str, (List) obj);
    }
}
