/*
 * A single shared, stateless failure handler for statistics requests. It passes the code, message
 * and payload, cast to LiveStatisticsDetail, to the static StatisticsPresenter.onStatisticsLoaded,
 * whose body is empty, so a failure changes nothing on screen.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class StatisticsErrorCallback implements ResponseCallback {

    private static final ResponseCallback INSTANCE = new StatisticsErrorCallback();

    private StatisticsErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        StatisticsPresenter.onStatisticsLoaded(code, message, (LiveStatisticsDetail) data);
    }
}
