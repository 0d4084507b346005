/*
 * Error callback tied to one DayStatisticsDetailPresenter that forwards a failed request's code,
 * detail and payload to onHistoryStatisticsFailed, which clears the presenter's loading flag.
 * DayStatisticsDetailPresenter.loadTodayStatistics creates it for each request.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class HistoryStatisticsErrorCallback
        implements ResponseCallback {
    private final DayStatisticsDetailPresenter presenter;

    private HistoryStatisticsErrorCallback(DayStatisticsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(DayStatisticsDetailPresenter presenter) {
        return new HistoryStatisticsErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(DayStatisticsDetailPresenter presenter) {
        return new HistoryStatisticsErrorCallback(presenter);
    }

    @Override
    public void onResponse(
            DataClient.Code code,
            String detail,
            Object data) {
        // The payload is cast to LiveStatisticsDetail, so null passes and any other type throws
        // ClassCastException.
        presenter.onHistoryStatisticsFailed(
                code,
                detail,
                (LiveStatisticsDetail) data
        );
    }
}
