package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

/**
 * Success callback that passes the result, cast to LiveStatisticsDetail, to onStatisticsLoaded.
 */
final class StatisticsCallback implements SuccessCallback {

    private final LiveStatisticsPresenter3 presenter;

    private StatisticsCallback(LiveStatisticsPresenter3 liveStatisticsPresenter3) {
        this.presenter = liveStatisticsPresenter3;
    }

    public static SuccessCallback create(LiveStatisticsPresenter3 liveStatisticsPresenter3) {
        return new StatisticsCallback(liveStatisticsPresenter3);
    }

    @Override // com.lorrarex.kratos.data.api.SuccessCallback
    public void onSuccess(Object obj) {
        this.presenter.onStatisticsLoaded((LiveStatisticsDetail) obj);
    }
}
