package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

/**
 * Error callback that only clears the presenter's loading flag. The code and detail are not shown
 * to the user.
 */
final class TodayStatisticsErrorCallback
        implements ResponseCallback {
    private final LiveStatisticsPresenter4 presenter;

    private TodayStatisticsErrorCallback(LiveStatisticsPresenter4 presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(LiveStatisticsPresenter4 presenter) {
        return new TodayStatisticsErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(LiveStatisticsPresenter4 presenter) {
        return new TodayStatisticsErrorCallback(presenter);
    }

    @Override
    public void onResponse(
            DataClient.Code code,
            String detail,
            Object data) {
        // This must run on every failure, or later loads stay blocked by the loading flag.
        presenter.onTodayStatisticsFailed(
                code,
                detail,
                (LiveStatisticsDetail) data
        );
    }
}
