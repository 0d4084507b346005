/*
 * Success callback created per request by LiveDayStatisticsPresenter.loadStatistics; it casts the
 * response to LiveStatisticsDetail and calls onStatisticsLoaded on that same presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class StatisticsCallback implements SuccessCallback {

    private final LiveDayStatisticsPresenter presenter;

    private StatisticsCallback(LiveDayStatisticsPresenter liveDayStatisticsPresenter) {
        this.presenter = liveDayStatisticsPresenter;
    }

    public static SuccessCallback create(LiveDayStatisticsPresenter liveDayStatisticsPresenter) {
        return new StatisticsCallback(liveDayStatisticsPresenter);
    }

    @Override // com.lorrarex.kratos.data.api.SuccessCallback
    public void onSuccess(Object detail) {
        // A response of another type throws ClassCastException here, before the presenter checks
        // its view.
        this.presenter.onStatisticsLoaded((LiveStatisticsDetail) detail);
    }
}
