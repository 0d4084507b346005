/*
 * Error callback tied to one DayStatisticsDetailPresenter that forwards a failed request's code,
 * detail and payload to onTodayStatisticsFailed, which clears the presenter's loading flag.
 * DayStatisticsDetailPresenter.loadHistoryStatistics creates it for each request.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class TodayStatisticsErrorCallback
        implements ResponseCallback {
    private final DayStatisticsDetailPresenter presenter;

    private TodayStatisticsErrorCallback(DayStatisticsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(DayStatisticsDetailPresenter presenter) {
        return new TodayStatisticsErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(DayStatisticsDetailPresenter presenter) {
        return new TodayStatisticsErrorCallback(presenter);
    }

    @Override
    public void onResponse(
            DataClient.Code code,
            String detail,
            Object data) {
        // The payload is cast to LiveStatisticsDetail, so null passes and any other type throws
        // ClassCastException.
        presenter.onTodayStatisticsFailed(
                code,
                detail,
                (LiveStatisticsDetail) data
        );
    }
}
